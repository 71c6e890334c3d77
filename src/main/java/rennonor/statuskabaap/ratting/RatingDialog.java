/*
 * Wraps a title-less, non-cancelable Dialog that holds a rotation rating bar, a face icon, and
 * cancel and submit buttons. show checks the "enb" flag in the "rateData" preferences and, when it
 * is true, opens the dialog, resets the bar and face, and spins the root layout in. When that
 * animation ends, the bar appears with a bounce. Each rating change updates the face and is
 * forwarded to the callback. Cancel and submit both spin the layout out and dismiss the dialog.
 * Cancel then opens Back_Activity and finishes MainActivity.instance, while submit reports the
 * final rating.
 */
package rennonor.statuskabaap.ratting;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rennonor.statuskabaap.Back_Activity;
import rennonor.statuskabaap.MainActivity;
import rennonor.statuskabaap.R;

public class RatingDialog {

    /**
     * On submit, dialog.dismiss() runs first and fires onDismiss, and only then is
     * onRatingSubmitted called. On cancel, only onDismiss is called.
     */
    public interface RatingCallback {

        void onRatingChanged(float rating);

        void onRatingSubmitted(float rating);

        void onDismiss();
    }

    public  Dialog dialog;
    public Context context;
    public RatingCallback ratingListener;
    /**
     * This value is applied to the bar on every show, not only the first one.
     */
    public int initialRating = 0;
    public boolean ratingEnabled = true;
    public RelativeLayout rootLayout;
    public ImageView faceImage;
    public ImageView cancelButton;
    public TextView submitButton;
    public RotationRatingBar ratingBar;
    public SharedPreferences preferences;


    public RatingDialog(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("rateData", Context.MODE_PRIVATE);
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.rating_dialog);
        // Back and outside touches do not close the dialog, so it closes only through the cancel
        // or submit animations.
        this.dialog.setCancelable(false);
        // The window background is transparent, so only the root layout is visible while it scales
        // and rotates.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelButton = this.dialog.findViewById(R.id.btnCacncel);
        faceImage = this.dialog.findViewById(R.id.ratingFace);
        rootLayout = this.dialog.findViewById(R.id.main);
        ratingBar = this.dialog.findViewById(R.id.rotationratingbar_main);
        submitButton = this.dialog.findViewById(R.id.btnSubmit);

        //Listen to dismiss event
        this.dialog.setOnDismissListener(new DismissListener());

        //Click cancel button
        cancelButton.setOnClickListener(new CancelClickListener());

        // Listen to rating change event
        ratingBar.setOnRatingChangeListener(new RatingChangeListener());

        // Click submit button
        submitButton.setOnClickListener(new SubmitClickListener());
    }

    public void show() {
        // The flag is re-read on each call and defaults to true when no value is stored. When it
        // is false, nothing is shown.
        ratingEnabled = preferences.getBoolean("enb", true);
        if (ratingEnabled) {

            this.dialog.show();
            ratingBar.clearAnimation();
            ratingBar.setRating(initialRating);
            // This runs after setRating, so the dialog always opens with the positive face, even
            // when initialRating is below 4.
            updateFaceIcon(true);
            // This animates to full size and opacity over 600 ms while turning 1800 degrees, which
            // is five full turns. After a dismissal it starts from scale 0, alpha 0 and rotation
            // 0, the values DismissListener sets.
            rootLayout.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .rotation(1800)
                    .alpha(1)
                    .setDuration(600)
                    .setListener(new EnterAnimationListener())
                    .start();
        }
    }

    public final void updateFaceIcon(boolean positive) {
        if (positive) {
            faceImage.setImageResource(R.drawable.favorite);
        } else {
            faceImage.setImageResource(R.drawable.favorite2);
        }
    }

    /**
     * This shrinks and fades the layout while spinning it back 1800 degrees. Its listener does the
     * cancel-specific follow-up once the animation ends.
     */
    public void startHideAnimation() {
        rootLayout.animate()
                .scaleY(0)
                .scaleX(0)
                .alpha(0)
                .rotation(-1800)
                .setDuration(600)
                .setListener(new ExitAnimationListener())
                .start();
    }

    public void setInitialRating(int initialRating) {
        this.initialRating = initialRating;
    }

    public void setRatingCallback(RatingCallback ratingCallback) {
        this.ratingListener = ratingCallback;
    }
    public class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
        @Override
        public void onRatingChanged(BaseRatingBar ratingBar, float rating) {
            // The threshold is 4: a rating of 3.5 shows the negative face, and a rating of 4 shows
            // the positive one.
            if (ratingBar.getRating() < 4) {
                updateFaceIcon(false);
            } else {
                updateFaceIcon(true);
            }
            if (ratingListener != null) {
                ratingListener.onRatingChanged(RatingDialog.this.ratingBar.getRating());
            }
        }
    }

    public class EnterAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {
            rootLayout.clearAnimation();
            // The bar is visible only after the entry spin finishes. The dismiss and exit paths
            // set it back to INVISIBLE.
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce_amn));
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
    public class DismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Resetting these values here lets the next show spin from 0 to 1800 degrees again and
            // grow from nothing.
            rootLayout.setRotation(0);
            rootLayout.setAlpha(0);
            rootLayout.setScaleY(0);
            rootLayout.setScaleX(0);
            rootLayout.clearAnimation();
            ratingBar.setVisibility(View.INVISIBLE);
            if (ratingListener != null) {
                ratingListener.onDismiss();
            }
        }
    }
    public class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startHideAnimation();
        }
    }


    public class ExitAnimationListener implements Animator.AnimatorListener {


        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // dismiss() triggers DismissListener, which calls ratingListener.onDismiss.
            dialog.dismiss();
            rootLayout.clearAnimation();
            ratingBar.setVisibility(View.INVISIBLE);
            // The extra "Exit Dialog" set to "Exit" goes to Back_Activity. The static
            // MainActivity.instance must be set at this point, or the finish() call fails.
            Intent in=new Intent(context, Back_Activity.class);
            in.putExtra("Exit Dialog","Exit");
            context.startActivity(in);
            MainActivity.instance.finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    public class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // This uses the same exit motion as startHideAnimation but a different listener, which
            // reports the rating instead of leaving the app.
            rootLayout.animate()
                    .scaleY(0)
                    .scaleX(0)
                    .alpha(0)
                    .rotation(-1800)
                    .setDuration(600)
                    .setListener(new SubmitAnimationListener())
                    .start();
        }

        public class SubmitAnimationListener implements Animator.AnimatorListener {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
                rootLayout.clearAnimation();
                ratingBar.setVisibility(View.INVISIBLE);

                if (ratingListener != null) {
                    // DismissListener does not change the rating, so the value read here after
                    // dismiss() is the user's last selection.
                    ratingListener.onRatingSubmitted(ratingBar.getRating());
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }
    }

}
