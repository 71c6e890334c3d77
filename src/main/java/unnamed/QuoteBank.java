package unnamed;

import rennonor.statuskabaap.Akad.Akad_Status;

/**
 * The lines Read_Status_akad shows: Akad_Status.statusMessages itself, so a position in the list
 * is the same line here.
 */
public class QuoteBank {

    public static final String[] quotes = Akad_Status.statusMessages;
}
