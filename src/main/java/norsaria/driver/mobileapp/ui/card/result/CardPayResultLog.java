package norsaria.driver.mobileapp.ui.card.result;

import android.content.Context;

/**
 * The legacy log of card results kept on the phone until the server has taken them, one entry per
 * result nid in a private preferences file (the newer screens keep theirs in tbOrderCardPayResult).
 */
public class CardPayResultLog {
    private static final String PREF_NAME = "card_pay_result_log";

    public CardPayResultLog() {
    }

    /**
     * Drops the entry of one result once the server has answered for it.
     */
    public static void deleteCardPayResult(Context _context, long _nid) {
        _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(String.valueOf(_nid)).apply();
    }
}
