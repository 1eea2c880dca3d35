/*
 * Parses AppInfoModel from small JSON strings with Gson and checks its derived getters. These
 * cover contact lookup with built-in fallbacks, trial days and trial end from the expiry date, the
 * version code and the last notification time. Theme colours and the playlist fields are checked
 * too. Fields are left out of the JSON to reach each fallback.
 */
package flix.pro.player.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.time.LocalDate;

import org.junit.Test;

public class AppInfoModelTest {

    private static AppInfoModel info(String json) {
        return new Gson().fromJson(json, AppInfoModel.class);
    }

    @Test
    public void contactsAreFoundByTypeIgnoringCaseElseFallBack() {
        AppInfoModel model = info("{\"contacts\":[{\"type\":\"EMAIL\",\"contact_id\":\"a@b.example\","
                + "\"contact_link\":\"mailto:a@b.example\"}]}");
        // The type is stored as EMAIL in upper case and is still found by the email getter.
        assertEquals("mailto:a@b.example", model.getEmailInfo().getContact_link());
        // getContactModel returns null for a type that is not listed, while the named getters
        // below still give a built-in link for that type.
        assertNull(model.getContactModel("Viber"));
        assertEquals("viber://contact?number=+15550100000", model.getViberInfo().getContact_link());
        assertEquals("https://api.whatsapp.com/send/?phone=15550100000", model.getWhatsappInfo().getContact_link());

        // With no contacts at all, every named getter falls back to its built-in values.
        AppInfoModel none = info("{}");
        assertEquals("support@media-app.example", none.getEmailInfo().getContact_id());
        assertEquals("https://t.me/mediaapp_support", none.getTelegramInfo().getContact_link());
    }

    @Test
    public void trialDaysAndEndFollowTheExpiryDate() {
        String inTenDays = LocalDate.now().plusDays(10).toString();
        // Today is partly gone, so ten days ahead truncates to 9.
        assertEquals(9, info("{\"expire_date\":\"" + inTenDays + "\"}").getTrialDays());
        assertFalse(info("{\"expire_date\":\"" + inTenDays + "\"}").getIs_trialEnded());
        assertTrue(info("{\"expire_date\":\"2000-01-01\"}").getIs_trialEnded());
        // An expiry that is not a date gives -1 days rather than an exception.
        assertEquals(-1, info("{\"expire_date\":\"never\"}").getTrialDays());
    }

    @Test
    public void versionCodeDropsTheDots() {
        // The dots are removed and the digits are read as one number, so 1.2.10 becomes 1210.
        assertEquals(1210, info("{\"android_version_code\":\"1.2.10\"}").getVersionCode());
    }

    @Test
    public void lastNotificationTimeIsTheFirstEntryOrMinusOne() {
        // The first entry counts as the last one whatever its time, so 1700000000 is returned
        // although the second entry is later.
        assertEquals(1700000000L, info("{\"notifications\":[{\"created_at\":\"1700000000\"},"
                + "{\"created_at\":\"1800000000\"}]}").getLastNotificationCreatedTime());
        assertEquals(-1, info("{}").getLastNotificationCreatedTime());
        assertEquals(-1, info("{\"notifications\":[]}").getLastNotificationCreatedTime());
    }

    @Test
    public void themeColorMovesAlphaToTheFront() {
        AppInfoModel model = info("{\"themes\":[{\"modal_color\":\"#11223344\"},{\"modal_color\":\"#112233\"},{}]}");
        // An eight-digit colour has its last two digits moved to the front, so #11223344 becomes
        // #44112233; six digits stay as they are, and a missing colour gets a default.
        assertEquals("#44112233", model.getThemes().get(0).getModal_color());
        assertEquals("#112233", model.getThemes().get(1).getModal_color());
        assertEquals("#033500", model.getThemes().get(2).getModal_color());
    }

    @Test
    public void playlistReadsPasswordAsSecretAndProtectionAsPositive() {
        AppInfoModel model = info("{\"playlists\":[{\"_id\":\"p1\",\"playlist_name\":\"Home\",\"password\":\"pw\","
                + "\"is_protected\":2},{\"is_protected\":0}]}");
        AppInfoModel.UrlModel first = model.getUrlList().get(0);
        // The JSON password field is read through getSecret, and any is_protected above 0, here 2,
        // counts as protected.
        assertEquals("pw", first.getSecret());
        assertTrue(first.getIsProtect());
        assertFalse(model.getUrlList().get(1).getIsProtect());
        // With no playlists field, the list is empty rather than null.
        assertTrue(info("{}").getUrlList().isEmpty());
    }
}
