package io.realm;

import flix.pro.player.models.CategoryModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.y_2;

/**
 * The managed CategoryModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class t0 extends CategoryModel implements y_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("CategoryModel",
            "id", "name", "isHidden", "isCustomCategory", "items_size", "epg_channels", "type");

    // Not initialised here: the model's constructor may already have made it through a().
    private ProxyState state;

    public t0() {
        a().built();
    }

    @Override
    public ProxyState a() {
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    @Override public String realmGet$id() { return a().string("id"); }
    @Override public void realmSet$id(String value) { a().set("id", value); }
    @Override public String realmGet$name() { return a().string("name"); }
    @Override public void realmSet$name(String value) { a().set("name", value); }
    @Override public boolean realmGet$isHidden() { return a().bool("isHidden"); }
    @Override public void realmSet$isHidden(boolean value) { a().set("isHidden", value); }
    @Override public boolean realmGet$isCustomCategory() { return a().bool("isCustomCategory"); }
    @Override public void realmSet$isCustomCategory(boolean value) { a().set("isCustomCategory", value); }
    @Override public int realmGet$items_size() { return a().number("items_size").intValue(); }
    @Override public void realmSet$items_size(int value) { a().set("items_size", value); }
    @Override public int realmGet$epg_channels() { return a().number("epg_channels").intValue(); }
    @Override public void realmSet$epg_channels(int value) { a().set("epg_channels", value); }
    @Override public String realmGet$type() { return a().string("type"); }
    @Override public void realmSet$type(String value) { a().set("type", value); }
}
