/*
 * Gson-mapped application info from the server: playlist entries, expiry date, version data,
 * device identifiers, notifications, themes and contacts, with a nested model for each list
 * element. The getters for playlists, notifications and themes return an empty list when the
 * server sent none, while getContacts returns the raw field. Contact lookups match by type
 * ignoring case and fall back to built-in default entries when no match exists. Date helpers
 * compute trial state and remaining days from the yyyy-MM-dd expiry string.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.utils.LocaleUtil;

/**
 * Information about the application as returned by the server.
 */
public class AppInfoModel implements Serializable{
    @SerializedName("playlists")
    private List<UrlModel> playlists;

    @SerializedName("expire_date")
    private String expiredDate;

    @SerializedName("android_version_code")
    private String android_version_code;

    @SerializedName("version")
    private String version;

    @SerializedName("device_key")
    private String device_key;

    @SerializedName("device_id")
    private String device_id;

    @SerializedName("mac_address")
    private String mac_address;

    @SerializedName("logo_url")
    private String logo_url;

    @SerializedName("user_agent")
    private String user_agent;

    @SerializedName("language_version")
    private String language_version;

    @SerializedName("update_description")
    private String update_description;

    @SerializedName("is_paid")
    private boolean is_paid;

    /**
     * Boxed, so it stays null when the field is absent from the JSON, unlike is_paid, which then
     * stays false.
     */
    @SerializedName("is_google_pay")
    private Boolean is_google_pay;

    @SerializedName("notifications")
    private List<NotificationModel> notifications;

    @SerializedName("themes")
    private List<ThemeModel> themes;

    @SerializedName("contacts")
    private List<ContactModel> contacts;

    public AppInfoModel() {
    }

    /**
     * Returns the first contact whose type equals the argument ignoring case, or null when
     * contacts is null or nothing matches; type must be non-null because it is the receiver of
     * equalsIgnoreCase, and Email matches a stored EMAIL.
     */
    public ContactModel getContactModel(String type) {
        if (contacts == null) {
            return null;
        }
        for (int i = 0; i < contacts.size(); i++) {
            ContactModel contactTmp = contacts.get(i);
            if (type.equalsIgnoreCase(contactTmp.getType())) {
                return contactTmp;
            }
        }
        return null;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getDevice_key() {
        return device_key;
    }

    /**
     * When the server lists no email contact a new default entry is built on every call, with only
     * id and link set and its type left null.
     */
    public ContactModel getEmailInfo() {
        ContactModel emailInfo = getContactModel("Email");
        if (emailInfo == null) {
            ContactModel contactTmp = new ContactModel();
            contactTmp.setContact_id("support@media-app.example");
            contactTmp.setContact_link("mailto:support@media-app.example");
            return contactTmp;
        }
        return emailInfo;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public boolean getIsPaid() {
        return is_paid;
    }

    public Boolean getIs_google_pay() {
        return is_google_pay;
    }

    public boolean getIs_trialEnded() {
        // True once the current time is past the instant the expiry string parses to.
        Date date = LocaleUtil.parseDate("yyyy-MM-dd", getExpiredDate());
        return date.getTime() < System.currentTimeMillis();
    }

    public String getLanguage_version() {
        return language_version;
    }

    /**
     * Reads created_at of the first notification as a number; the null check and the catch both
     * give -1, so an empty list, a null or a non-numeric created_at all return -1.
     */
    public long getLastNotificationCreatedTime() {
        try {
            if (notifications != null) {
                List<NotificationModel> notifications = getNotifications();
                NotificationModel model = notifications.get(0);
                return Long.parseLong(model.created_at);
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getMacAddress() {
        return mac_address;
    }

    public List<NotificationModel> getNotifications() {
        if (notifications != null) {
            return notifications;
        } else {
            return new ArrayList<>();
        }
    }

    public ContactModel getTelegramInfo() {
        ContactModel result = getContactModel("Telegram");
        if (result == null) {
            ContactModel contactTmp = new ContactModel();
            contactTmp.setContact_id("@mediaapp_support");
            contactTmp.setContact_link("https://t.me/mediaapp_support");
            return contactTmp;
        }
        return result;
    }

    public List<ThemeModel> getThemes() {
        if (themes == null) {
            return new ArrayList<>();
        }
        return themes;
    }

    /**
     * Whole days from now until expiry; integer division truncates toward zero, so 36 hours left
     * gives 1 and 12 hours past gives 0, while an unparsable date gives -1.
     */
    public long getTrialDays() {
        String expiredDate = getExpiredDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date mDate = sdf.parse(expiredDate);
            Date today = new Date();
            long duration  = (mDate.getTime() - today.getTime()) / (1000 * 60 * 60 * 24);
            return duration;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public List<UrlModel> getUrlList() {
        if (playlists == null) {
            return new ArrayList<>();
        }
        return playlists;
    }

    public String getUser_agent() {
        return user_agent;
    }

    /**
     * Returns android_version_code, not the version field.
     */
    public String getVersion() {
        return android_version_code;
    }

    /**
     * Removes every dot and parses the rest, so 2.1.5 becomes 215; the string must hold only
     * digits and dots to parse.
     */
    public long getVersionCode() {
        String version = android_version_code;
        return Long.parseLong(version.replaceAll("\\.", ""));
    }

    public ContactModel getViberInfo() {
        ContactModel viberInfo = getContactModel("Viber");
        if (viberInfo == null) {
            ContactModel contactTmp = new ContactModel();
            contactTmp.setContact_id("+15550100000");
            // The link is built from the id just set, so both name the same number.
            contactTmp.setContact_link("viber://contact?number=" + contactTmp.getContact_id());
            return contactTmp;
        }
        return viberInfo;
    }

    public ContactModel getWhatsappInfo() {
        ContactModel whatsappInfo = getContactModel("Whatsapp");
        if (whatsappInfo == null) {
            ContactModel contactTmp = new ContactModel();
            contactTmp.setContact_id("+15550100000");
            contactTmp.setContact_link("https://api.whatsapp.com/send/?phone=15550100000");
            return contactTmp;
        }
        return whatsappInfo;
    }

    public void setUrlList(List<UrlModel> urlList) {
        this.playlists = urlList;
    }

    

    /**
     * One playlist source with its URL, credentials, optional PIN and protection flag.
     */
    public static class UrlModel implements Serializable {
        @SerializedName("_id")
        private String id;

        @SerializedName("playlist_name")
        private String playlist_name;

        @SerializedName("type")
        private String type;

        @SerializedName("url")
        private String url;

        @SerializedName("username")
        private String username;

        @SerializedName("password")
        private String secret;

        @SerializedName("is_protected")
        private int is_protected;

        @SerializedName("pin")
        private String pin;

        @SerializedName("is_demo")
        private boolean is_demo;


        /**
         * Any positive is_protected counts as protected; zero, negative or an absent field does
         * not.
         */
        public boolean getIsProtect() {
            return is_protected > 0;
        }

        public String getListId() {
            return id;
        }

        public String getName() {
            return playlist_name;
        }

        public String getPin() {
            return pin;
        }

        public String getSecret() {
            return secret;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }


        /**
         * Returns the id it stored, so callers can assign it and use it in one expression.
         */
        public String setListId(String playlist_id) {
            this.id = playlist_id;
            return playlist_id;
        }

        public void setName(String type) {
            this.playlist_name = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ThemeModel implements Serializable {
        @SerializedName("theme_id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;

        @SerializedName("modal_color")
        private String modal_color;

        public String getId() {
            return id;
        }

        /**
         * A null modal_color gives the fixed default #033500; other values come back unchanged
         * unless they are nine characters long.
         */
        public String getModal_color() {
            if (this.modal_color != null) {
                String color = this.modal_color;

                try {
                    // Convert #RRGGBBAA into #AARRGGBB
                    if (color.length() == 9) {
                        // For #11223344 the last pair 44 moves to the front, giving #44112233,
                        // while a seven-character #RRGGBB passes through.
                        String first6Chars = color.substring(1, 7);
                        String last2Chars = color.substring(7, 9);
                        String reorderedString = "#" + last2Chars + first6Chars;
                        color = reorderedString;
                    }
                }
                catch (Exception ignore) {

                }
                return color;
            }
            return"#033500";
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One server notification; created_at is read directly by getLastNotificationCreatedTime and
     * must be a plain integer string for that read to succeed.
     */
    public static class NotificationModel implements Serializable {
        @SerializedName("_id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        @SerializedName("type")
        private String type;

        @SerializedName("created_at")
        private String created_at;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * A contact entry whose setters let the outer class build default entries when the server
     * sends none of a type.
     */
    public static class ContactModel implements Serializable {
        @SerializedName("contact_id")
        private String contact_id;

        @SerializedName("type")
        private String type;

        @SerializedName("contact_link")
        private String contact_link;

        public String getContact_id() {
            return contact_id;
        }

        public String getContact_link() {
            return contact_link;
        }

        public String getType() {
            return type;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public void setContact_link(String contact_link) {
            this.contact_link = contact_link;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
