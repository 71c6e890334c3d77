package unnamed;

/**
 * Put before every shared status: the app's store link, then a line break.
 */
public class ShareConstants {

    public static final String sharePrefix =
            "https://play.google.com/store/apps/details?id=rennonor.statuskabaap\n";
}
