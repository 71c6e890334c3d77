/*
 * Shows a fixed list of status texts and opens a detail screen for the tapped entry, passing along
 * its list position. onCreate binds the static statusMessages array to the ListView through
 * frag_statusadapter1 and wires the row and back-button clicks. Each onResume builds and loads a
 * new Facebook Audience Network interstitial and stores it in a static field, so every instance of
 * this activity shares it. Back navigation, from the system button or the on-screen back view,
 * always goes explicitly to Menu_Activity and finishes this screen.
 */
package rennonor.statuskabaap.Akad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import rennonor.statuskabaap.Menu_Activity;
import rennonor.statuskabaap.R;

public class  Akad_Status extends AppCompatActivity {

    /**
     * Found in onCreate from R.id.List_status; rows come from the adapter, and taps start
     * Read_Status_akad.
     */
    public ListView statusList;
    public ImageView backButton;
    /**
     * Built in onCreate from this activity and statusMessages, then set on statusList.
     */
    public frag_statusadapter1 adapter;

    /**
     * Static, so it lives with the class rather than an activity instance. A row's list position
     * is the index of its entry here, and that index is what gets sent to the detail screen.
     */
    public static String[] statusMessages = {
            "आज 100 में है",
            "♚ #भाई बोलने का हक मेने सिर्फ दोस्तो को दिया है.. ",
            "रानी #नहीं_है ☝ तो#क्या_हूआ",
            "#हाथ_तो_हम_\u091c\u094b\u0921\u093c\u0924\u0947_हैं_सिर्फ_मां_भवानी _के _आगे",
            "सब्र रख ये मुसीबत के दिन भी \u0917\u0941\u095b\u0930 जायेंगे जो आज मुझे देख कर हँसते हैं कल मुझे देखते ही रह जायेंगे।",
            "हमारा शौंक तो तलवार रखने का है",
            "जिस दिन कोई साथ ना दे ",
            "राजपूत हूँ मे और दबंग पहचान रखता हूँ",
            "िंह नाम रख जग भयो..",
            "गरज उठे गगन सारा",
            "सुन attitude की बात कर वो",
            "हम भी जानते है की युध्द के मेदान मे ",
            "गुंन्डागर्दी और नेतागिरी हर कोई कर सकता है बन्नागिरी का ठेका तो हम राजपूतो के पास है।",
            "कह देना शेरो को BANNA आने वाले है ",
            "बन्ना को क्या डरायेगा मौत का मंजर",
            "दिल में आग रखता हु",
            "हम पैदा ही उस कुल में हुए है जिनका.",
            "इज्जत दोगे तो \u0907\u091c\u093c\u094d\u091c\u093c\u0924 पाओगे",
            "Attitude मेरी शान हे",
            "Rajput की स्टाइल और लूक देखकर ",
            "ध्रूव चले , #मेरु दगे",
            "हजारों_से_भिङ_गया_क्षत्रिय_अकेला_",
            "हौसलें हो अगर बुलंद तो मुट्ठी में हर",
            "*राजपूत* ना दौलत पे \u0928\u093e\u091c\u093c करते है",
            "*कतरा कतरा* कतरा कतरा चाहे ",
            "*राजपूत* जंग खाई तलवार से",
            "*राजपूत* \u091c\u093c\u0941\u0932\u094d\u092e की पहचान मिटा के रख दें राजपूत",
            "*रियासत* यूँ ही नहीं मिलती किसी",
            "तलवार बन्दूक से खेला करूं ",
            "झुंड मे रहने वालो आजमा कर देखना",
            "जिन तूफानों में लोगो के \u091d\u094b\u092a\u0921\u093c\u0947 \u0909\u0921\u093c जाते है",
            "कहानियां तो छोटे मोटे राजा लोगों की",
            "बन्ना ##से दोस्ती करलो तो जन्नत मिल",
            "रण मेँ जीना, रण मेँ मरना यही राजपुताना",
            "पुत्र मैं माँ भवानी का,मुझ पर किसका जोर",
            "बादशाह नहीं बाजीगर से पहचानते है लोग",
            "देखो बना ! \u0905\u0915\u095c में कमी और ",
            "हमारी शख्सियत का \u0905\u0902\u0926\u093e\u095b\u093e तुम",
            "सर पे हे केसरिया साफा",
            "सर झुकाने की आदत नहीं है",
            "राहें बदले या बदले वक्त",
            "अभी तो हम मैदान में उतरे भी नहीं",
            "हम तो इतने रोमान्टिक है की हम अगर \u0925\u094b\u0921\u093c\u0940 देर",
            "इतनी पीता हूँ कि मदहोश रहता हूँ,",
            "शौक तो जिंदगी में हथियार \u092a\u0915\u0921\u093c\u0928\u0947 ",
            "बेशक पहनलो हमारे जैसे कपडे और ",
            "यू हर किसी के हाथों बिकने को तैयार नहीं ",
            "#खैरात $में #मिली $हुई",
            "जीगर होवी जोई ए साहैब",
            "राजपुत_हूँ_राजपुती_शान_रखता_हूँ ",
            "Jo_Sudhre_Wo_Ham_Nhai",
            "मेरे  दुश्मन  कहते हे....की ",
            "यू ही यह #उबाल नहीं तेज भौम की स्तुति का",
            "जब तक माथे पर लाल रंग नहीं लगता",
            "कोई अपने आप को बादशाह",
            "किसी _ने _कहा # लोहा _हैं _हम ",
            "पानी मर्यादा \u0924\u094b\u095c\u0947 तो विनाश और क्षत्रिय मर्यादा \u0924\u094b\u095c\u0947 तो सर्वनाश ",
            "Duniya Paise Aur Power",
            "जब_शान_हो_राजपूतो_वाली",
            "हे भगवान भले मुझे साउथ के ",
            "हम समंदर हैं, हमें ख",
            "कल रात मौत आयी थी गुस्से मेँ बोली",
            "पंगा लेना गोली की \u0930\u095e\u094d\u0924\u093e\u0930 से पर कभी मत टकराना राजपूत की तलवार से !!",
            "#नाम हर किसी का #चल सकता है बस #चलाने का #दम होना चाहिये..!!",
            "हमारे जीने का तरीका \u0925\u094b\u095c\u093e अलग है हम उमीद पर नहीं अपनी जिद पर जीते है !!",
            "यमराज से जो डरे उसे यमदूत कहते हैंयमराज जिससे डरे उसे राजपूत कहते",
            "Pyaar करता हु इसलिए \u092b\u093c\u093f\u0915\u094d\u0930 करता हूँ,",
            "खून में उबाल आज भी खानदानी है ",
            "\u0959\u093e\u092e\u094b\u0936\u0940 से अपनी पहचान बनाते रहो",
            "हम जलते नहीं जलाते हैं",
            "ना हम शेर से हारे ना हम शैतान से हारे हट",
            "हाथ में जिनमें हो जूनून वो कटते ",
            "अपने Status में Attitude",
            "हम तो अपने दुश्मनों को भी चाहते है",
            "साले धुल \u0909\u095c\u093e नहीं सकते और",
            "Attitude अपना आग है ",
            "राजपुतो कि शादी तब तक सफल नहीं ",
            "शांत हम शमन्दर जैसे",
            "राजपुत को जंजीरो में कैद करने का",
            "जब-जब तेरी तलवार उठी",
            "हम भी उसी रस्ते जाते है",
            "तारीख गवाह हैं जिन्हें अखबारों में",
            "किसी ने पूछ लिया हुकुम बन्नागीरी",
            "हम वो हैं जो आँखों में आँखें डाल क",
            "तुम खुश-किश्मत हो जो हम",
            "हकूमत दूसरों के दम पर",
            "तेवर न दिखाओ तो लोग आँख ",
            "दुश्मन से क्या \u0932\u095c\u0947\u0902\u0917\u0947 "

    };

    /**
     * Returns whatever the static field holds when called, which can be a newer instance than the
     * one that raised a callback.
     */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
    /**
     * Null until loadInterstitialAd first runs. It is overwritten on every onResume, so it always
     * refers to the most recently created ad.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Shows only an ad that exists and has finished loading; otherwise it does nothing and does
     * not start a load.
     */
    public static void showInterstitialAd() {
        if(interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();}

    }

    /**
     * Each call creates a new ad object using the placement ID from the fb_interstitia2 string
     * resource. It attaches the listener and starts loading, replacing the previous static
     * reference.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitia2));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After the user closes the ad, a new load starts through the static getter, so
                // the next show call can have a loaded ad ready. It reloads whichever instance the
                // field holds at that moment.
                Akad_Status.getInterstitialAd().loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is set before loadAd so that load and dismiss callbacks reach it.
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();
    }

    /**
     * Starts Menu_Activity directly and finishes this activity, so back leads to the menu
     * regardless of what sits below this screen on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(Akad_Status.this, Menu_Activity.class);
        startActivity(intent);
        finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the List_status and back ids. Otherwise findViewById returns
        // null, and the later setAdapter or setOnClickListener calls throw a NullPointerException.
        setContentView(R.layout.activity_akad__status);

        statusList=findViewById(R.id.List_status);
        adapter =new  frag_statusadapter1(this,statusMessages);
        backButton =findViewById(R.id.back);
backButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Routes the on-screen back view through the same menu navigation as the system back
        // button.
        onBackPressed();
    }
});
        statusList.setAdapter(adapter);
         statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                 // The tapped position is zero-based and sent under the key "marc". For example,
                 // tapping the third row puts 2, which matches statusMessages[2].
                 Intent intent=new Intent(Akad_Status.this, Read_Status_akad.class);
               intent.putExtra("marc",position);
                 startActivity(intent);
             }
         });

    }

    /**
     * Loading here rather than in onCreate requests a fresh interstitial each time the activity
     * returns to the foreground, not just when it is first created.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }

}
