/*
 * Stores CategoryModel properties in a database row. Every accessor pair forwards its property
 * name to this object's ProxyState. The two counters items_size and epg_channels are narrowed from
 * number with intValue, and the rest pass straight through string or bool. The static h lists the
 * seven properties in accessor order.
 */
package io.realm;

import flix.pro.player.models.CategoryModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * The managed CategoryModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class t0 extends CategoryModel implements RealmObjectProxy {
    /**
     * The table name and the seven property names here match the strings the accessors pass, so a
     * rename changes both places.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("CategoryModel",
            "id", "name", "isHidden", "isCustomCategory", "items_size", "epg_channels", "type");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * CategoryModel's constructor runs first, and any accessor call it makes uses the lazily made
     * state; built() follows on that same state.
     */
    public t0() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Made once on first call, so each object keeps exactly one ProxyState for its whole life.
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    @Override public String realmGet$id() { return realmGet$proxyState().string("id"); }
    @Override public void realmSet$id(String value) { realmGet$proxyState().set("id", value); }
    @Override public String realmGet$name() { return realmGet$proxyState().string("name"); }
    @Override public void realmSet$name(String value) { realmGet$proxyState().set("name", value); }
    /**
     * isHidden and isCustomCategory are read with bool and written with set, each under its own
     * name.
     */
    @Override public boolean realmGet$isHidden() { return realmGet$proxyState().bool("isHidden"); }
    @Override public void realmSet$isHidden(boolean value) { realmGet$proxyState().set("isHidden", value); }
    @Override public boolean realmGet$isCustomCategory() { return realmGet$proxyState().bool("isCustomCategory"); }
    @Override public void realmSet$isCustomCategory(boolean value) { realmGet$proxyState().set("isCustomCategory", value); }
    @Override public int realmGet$items_size() { return realmGet$proxyState().number("items_size").intValue(); }
    @Override public void realmSet$items_size(int value) { realmGet$proxyState().set("items_size", value); }
    @Override public int realmGet$epg_channels() { return realmGet$proxyState().number("epg_channels").intValue(); }
    @Override public void realmSet$epg_channels(int value) { realmGet$proxyState().set("epg_channels", value); }
    @Override public String realmGet$type() { return realmGet$proxyState().string("type"); }
    @Override public void realmSet$type(String value) { realmGet$proxyState().set("type", value); }
}
