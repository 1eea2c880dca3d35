/*
 * Routes Realm storage work for six model classes, SeriesModel, MovieModel, EpisodeModel,
 * EpisodeInfoModel, EPGChannel and CategoryModel, through if-else chains that compare a class, or
 * a proxy's superclass, with each class in turn. a copies one object into a Realm with an
 * OsObjectBuilder and follows an episode's info link; it records source-to-copy pairs in the
 * caller's map so that repeats reuse a copy. i and j insert whole collections by writing values
 * straight into table rows, and j also writes nulls. b resolves column fields by column name, and
 * c and h convert between class and name. l constructs an instance between objectContext.b and
 * objectContext.a, as a does.
 */
package io.realm;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.EpisodeInfoModel;
import flix.pro.player.models.EpisodeModel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The RealmModule annotation and the RealmProxyMediator superclass come from Realm. The superclass
 * also supplies getMissingProxyClassException, which every method here that dispatches on a Class
 * throws for a class outside the six. Across those methods each model class keeps one pairing:
 * SeriesModel with c1_2 and d1_2, MovieModel with a1_2 and b1_2, EpisodeModel with y0_2 and z0_2,
 * EpisodeInfoModel with w0_2 and x0_2, EPGChannel with u0_2 and v0_2, and CategoryModel with s0_2
 * and t0. In each pair, b returns the first type and l constructs the second.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the six model classes this mediator handles, and f returns this exact set. The field
     * is static, final and filled once in the block below, so every instance of the mediator
     * shares one set, and the keys of d's map name the same six classes.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 6 matches the six additions below. A HashSet has no defined
        // iteration order, so code that walks the result of f must not rely on the order of these
        // add calls.
        HashSet<Class<? extends RealmModel>> set = new HashSet<>(6);
        set.add(SeriesModel.class);
        set.add(MovieModel.class);
        set.add(EpisodeModel.class);
        set.add(EpisodeInfoModel.class);
        set.add(EPGChannel.class);
        set.add(CategoryModel.class);
        // Only the unmodifiable wrapper escapes this block, because the local HashSet goes out of
        // scope here. After class initialisation, add, remove or clear on the published set throws
        // UnsupportedOperationException, and the contents stay as listed.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Takes no arguments and sets nothing. The mediator keeps no per-instance fields, so each
     * method works from its parameters and from static state such as MODEL_CLASSES, the h fields
     * of the paired types and BaseRealm.objectContext.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies newObject into realm and returns the result typed as its model class. A null
     * newObject throws NullPointerException at getClass. A non-frozen proxy attached to another
     * Realm whose thread is not the same object as realm.thread is refused with
     * IllegalArgumentException. That happens before the cache is read and before any row exists. A
     * proxy whose configuration path equals this Realm's is returned unchanged. An object already in cache returns its earlier
     * copy. Anything else gets a new row and a new instance, recorded in cache.
     */
    @Override
    public RealmModel a(Realm realm, RealmModel newObject, HashMap cache, Set flags) {
        // Proxy objects report their model class through the superclass.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (newObject instanceof RealmObjectProxy) ? (Class<RealmModel>) newObject.getClass().getSuperclass() : (Class<RealmModel>) newObject.getClass();

        // Class.equals decides the branch, so only an exact model class matches; a proxy has
        // already been reduced to its superclass above. Five of the six branches, all but
        // EpisodeInfoModel, share one shape: ownership test, cache lookup, then a new row and a
        // new instance. Traced for a plain SeriesModel s and an empty map: s is no proxy, so the
        // test is skipped; cache.get(s) is null; a row is built and a d1_2 instance is created;
        // cache maps s to it, and that instance is returned. A second call with s and the same map
        // returns that same instance and builds no row.
        if (clazz.equals(SeriesModel.class)) {
            RealmSchema schema = realm.schema;
            // The c1_2 value read here carries the fields that b fills for SeriesModel.
            // columnInfo.e below is the value b stored for the column named num, f the one for
            // name, and so on through z for url, so every builder call must keep the same
            // field-to-getter pairing that b sets up.
            c1_2 columnInfo = (c1_2) schema.a(SeriesModel.class);
            SeriesModel obj = (SeriesModel) newObject;
            OsObjectSchemaInfo expectedInfo = d1_2.h;
            // Frozen proxies skip the ownership test and always fall through to a copy, even when
            // they come from this Realm. Objects that are not RealmObjectProxy instances always copy as well.
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy = (RealmObjectProxy) obj;
                // A proxy whose state has no realm takes the same path as a plain object and is copied.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    // This is a reference comparison, not equals. The two threads must be the
                    // very same object, otherwise the copy is refused before anything is written.
                    if (otherRealm.thread != realm.thread) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An equal configuration path means the object already belongs where it would be
                    // copied. It is returned as is: no row is created and cache gets no entry for
                    // it.
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return (RealmModel) clazz.cast(obj);
                    }
                }
            }
            // The map is keyed by the source object. Whatever it holds for that key is cast to
            // RealmObjectProxy here and to SeriesModel on the next lines, so a caller that shares
            // the map must only store such copies under SeriesModel keys. The lookup is reached
            // only after the ownership test has let the object through, so an object returned
            // unchanged above never touches the map.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(obj);
            if (cachedObject != null) {
                // A hit makes the earlier copy the result, with no table lookup, no builder and no
                // new row, and the map is left as it was.
                obj = (SeriesModel) cachedObject;
            } else {
                // Only a cache miss reaches the table. flags goes to the OsObjectBuilder exactly
                // as the caller passed it, and the builder then receives one value for each of the
                // 22 fields that b fills for SeriesModel.
                Table table = schema.b(SeriesModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Values are passed by kind. num goes through builder.g, every String through
                // builder.q, the float rating_5based through builder.b, and the three flags
                // is_watched, is_favorite and is_recent through builder.a. i and j write the same
                // columns with nativeSetLong, nativeSetString, nativeSetFloat and
                // nativeSetBoolean.
                builder.g(columnInfo.e, obj.realmGet$num());
                builder.q(columnInfo.f, obj.realmGet$name());
                builder.q(columnInfo.g, obj.realmGet$stream_type());
                builder.q(columnInfo.h, obj.realmGet$series_id());
                builder.q(columnInfo.i, obj.realmGet$stream_icon());
                builder.q(columnInfo.j, obj.realmGet$youtube());
                builder.q(columnInfo.k, obj.realmGet$plot());
                builder.q(columnInfo.l, obj.realmGet$cast());
                builder.q(columnInfo.m, obj.realmGet$director());
                builder.q(columnInfo.n, obj.realmGet$genre());
                builder.q(columnInfo.o, obj.realmGet$releaseDate());
                builder.q(columnInfo.p, obj.realmGet$rating());
                builder.b(columnInfo.q, obj.realmGet$rating_5based());
                builder.q(columnInfo.r, obj.realmGet$category_id());
                builder.q(columnInfo.s, obj.realmGet$backdrop_url());
                builder.q(columnInfo.t, obj.realmGet$last_modified());
                builder.q(columnInfo.u, obj.realmGet$tmdb_id());
                builder.a(columnInfo.v, obj.realmGet$is_watched());
                builder.a(columnInfo.w, obj.realmGet$is_favorite());
                builder.a(columnInfo.x, obj.realmGet$is_recent());
                builder.q(columnInfo.y, obj.realmGet$category_name());
                builder.q(columnInfo.z, obj.realmGet$url());
                // The UncheckedRow from builder.x is not returned to the caller. Its only use is
                // as the argument to objectContext.b on the next lines, before the d1_2 instance
                // is constructed.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The three steps run in this order: objectContext.b, the d1_2 constructor, then
                // objectContext.a. l uses the same sequence. schema.a is called again for
                // SeriesModel here rather than passing the columnInfo read at the top of the
                // branch.
                objectContext.b(realm, row, schema.a(SeriesModel.class), false);
                SeriesModel managedCopy = new d1_2();
                objectContext.a();
                // The map entry is added only after objectContext.a. It is keyed by the source
                // object and points at the new copy, so a later call with an equal key and the
                // same map takes the hit path above instead of creating a second row.
                cache.put(obj, managedCopy);
                obj = managedCopy;
            }
            // clazz is SeriesModel.class on this path, and both values obj can hold here, the
            // cached copy already cast to SeriesModel and the new d1_2 instance, are SeriesModel
            // instances. The cast therefore succeeds and only changes the static type to
            // RealmModel.
            return (RealmModel) clazz.cast(obj);
        } else if (clazz.equals(MovieModel.class)) {
            RealmSchema schema = realm.schema;
            // MovieModel repeats the SeriesModel shape, with a1_2 as its column information and
            // b1_2 as its copy type. The builder below receives 20 values, one for each field e
            // through x that b fills for MovieModel.
            a1_2 columnInfo = (a1_2) schema.a(MovieModel.class);
            MovieModel obj = (MovieModel) newObject;
            OsObjectSchemaInfo expectedInfo = b1_2.h;
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy = (RealmObjectProxy) obj;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    // The thread test comes before the path test. For a MovieModel m held by a
                    // Realm r2 whose thread field refers to another Thread object, copying into r
                    // throws even when r2 and r share a path. The path is compared only when both
                    // thread fields refer to one Thread.
                    if (otherRealm.thread != realm.thread) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return (RealmModel) clazz.cast(obj);
                    }
                }
            }
            // As in the SeriesModel branch, a hit here skips the builder. This check comes after
            // the ownership test, so a non-frozen proxy of a Realm with this path is returned
            // before the map is consulted, even if the map also holds it.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(obj);
            if (cachedObject != null) {
                obj = (MovieModel) cachedObject;
            } else {
                Table table = schema.b(MovieModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.e, obj.realmGet$num());
                builder.q(columnInfo.f, obj.realmGet$name());
                builder.q(columnInfo.g, obj.realmGet$stream_type());
                builder.q(columnInfo.h, obj.realmGet$stream_id());
                builder.q(columnInfo.i, obj.realmGet$stream_icon());
                builder.q(columnInfo.j, obj.realmGet$extension());
                builder.q(columnInfo.k, obj.realmGet$type());
                builder.q(columnInfo.l, obj.realmGet$rating());
                builder.q(columnInfo.m, obj.realmGet$category_id());
                builder.q(columnInfo.n, obj.realmGet$custom_sid());
                builder.q(columnInfo.o, obj.realmGet$added());
                builder.q(columnInfo.p, obj.realmGet$backdrop_url());
                builder.q(columnInfo.q, obj.realmGet$tmdb_id());
                // progress goes through builder.g like num, but time goes through builder.h, while
                // i and j write both progress and time with nativeSetLong. A change to how either
                // field is typed has to be made in all three writers.
                builder.g(columnInfo.r, obj.realmGet$progress());
                builder.h(columnInfo.s, obj.realmGet$time());
                // The three flags is_locked, is_favorite and is_recent go through builder.a. They
                // fill t, u and v, the fields b fills from the columns of those names.
                builder.a(columnInfo.t, obj.realmGet$is_locked());
                builder.a(columnInfo.u, obj.realmGet$is_favorite());
                builder.a(columnInfo.v, obj.realmGet$is_recent());
                builder.q(columnInfo.w, obj.realmGet$category_name());
                builder.q(columnInfo.x, obj.realmGet$url());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                objectContext.b(realm, row, schema.a(MovieModel.class), false);
                // b1_2 is assigned to a MovieModel variable, so it is a MovieModel subtype and the
                // clazz.cast at the return accepts it. It is constructed between objectContext.b
                // and objectContext.a, in the same order as the other branches.
                MovieModel managedCopy = new b1_2();
                objectContext.a();
                // Recording the copy under the source key lets a MovieModel passed again with the
                // same map return this same b1_2 instance. Without the entry, each such call would
                // build a fresh row.
                cache.put(obj, managedCopy);
                obj = managedCopy;
            }
            return (RealmModel) clazz.cast(obj);
        } else if (clazz.equals(EpisodeModel.class)) {
            RealmSchema schema = realm.schema;
            // EpisodeModel is the only branch of a that follows a link to another model object.
            // Its scalar columns go through the builder, and the episodeInfoModel link is attached
            // to the copy once the copy exists, with y0_2 as the column information and z0_2 as
            // the copy type.
            y0_2 columnInfo = (y0_2) schema.a(EpisodeModel.class);
            EpisodeModel obj = (EpisodeModel) newObject;
            OsObjectSchemaInfo expectedInfo = z0_2.h;
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy = (RealmObjectProxy) obj;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.thread != realm.thread) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return (RealmModel) clazz.cast(obj);
                    }
                }
            }
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(obj);
            if (cachedObject != null) {
                obj = (EpisodeModel) cachedObject;
            } else {
                Table table = schema.b(EpisodeModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The builder receives values for e through h and j through q, but nothing for i.
                // b fills i from the column named episodeInfoModel, and that column is set later
                // through realmSet$episodeInfoModel on the copy rather than through the builder.
                builder.q(columnInfo.e, obj.realmGet$stream_id());
                builder.q(columnInfo.f, obj.realmGet$episode_num());
                builder.q(columnInfo.g, obj.realmGet$title());
                builder.q(columnInfo.h, obj.realmGet$container_extension());
                builder.q(columnInfo.j, obj.realmGet$seasonId());
                builder.q(columnInfo.k, obj.realmGet$season_name());
                builder.q(columnInfo.l, obj.realmGet$series_name());
                builder.a(columnInfo.m, obj.realmGet$is_watched());
                builder.q(columnInfo.n, obj.realmGet$category_name());
                builder.q(columnInfo.o, obj.realmGet$url());
                builder.q(columnInfo.p, obj.realmGet$stream_icon());
                // pro, the last column q, goes through builder.g like the num fields of the other
                // classes. i and j write it with nativeSetLong.
                builder.g(columnInfo.q, obj.realmGet$pro());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // realm.schema is the object held in schema (assigned at the start of this branch), so
                // this argument matches the schema.a call that the other branches make.
                objectContext.b(realm, row, realm.schema.a(EpisodeModel.class), false);
                // Unlike the other branches, managedCopy is declared as z0_2 rather than as the
                // model type. The realmSet$episodeInfoModel calls below are made on that reference
                // after objectContext.a has already run.
                z0_2 managedCopy = new z0_2();
                objectContext.a();
                // The copy enters the map before the link is handled. When x0_2.c later receives
                // the same map, the entry for this episode is therefore already present.
                cache.put(obj, managedCopy);

                // The linked episode info is copied as well, reusing an already copied instance.
                EpisodeInfoModel episodeInfoModelObj = obj.realmGet$episodeInfoModel();
                // A null link on the source is written as a null link on the copy. No
                // EpisodeInfoModel is copied, and this branch adds no map entry for one.
                if (episodeInfoModelObj == null) {
                    managedCopy.realmSet$episodeInfoModel(null);
                } else {
                    // The linked info object itself is the map key. Take two episodes ep1 and ep2
                    // that share one info object n and are copied with the same map. ep1 finds no
                    // entry for n and calls x0_2.c. ep2 reuses an entry for n only if that call
                    // left one in the map, because this method never stores an EpisodeInfoModel
                    // key itself.
                    EpisodeInfoModel cachedEpisodeInfoModel = (EpisodeInfoModel) cache.get(episodeInfoModelObj);
                    if (cachedEpisodeInfoModel != null) {
                        managedCopy.realmSet$episodeInfoModel(cachedEpisodeInfoModel);
                    } else {
                        // x0_2.c receives the EpisodeInfoModel column information looked up
                        // through the same schema, the original info object, the shared map and
                        // the caller's flags. Whatever it returns becomes the link on the copy.
                        managedCopy.realmSet$episodeInfoModel(x0_2.c(realm, (w0_2) schema.a(EpisodeInfoModel.class), episodeInfoModelObj, cache, flags));
                    }
                }
                // obj is switched to the copy only after the link is settled. Until this line obj
                // is still the source, which is why the link above was read from obj.
                obj = managedCopy;
            }
            return (RealmModel) clazz.cast(obj);
        } else if (clazz.equals(EpisodeInfoModel.class)) {
            // This branch makes no thread check, path comparison or map lookup of its own. The
            // object, the EpisodeInfoModel column information, the map and the flags go straight
            // to x0_2.c, the same call the EpisodeModel branch makes for a linked info object, so
            // both routes hand an info object to one place.
            return (RealmModel) clazz.cast(x0_2.c(realm, (w0_2) realm.schema.a(EpisodeInfoModel.class), (EpisodeInfoModel) newObject, cache, flags));
        } else if (clazz.equals(EPGChannel.class)) {
            RealmSchema schema = realm.schema;
            // EPGChannel repeats the SeriesModel shape, with u0_2 as its column information and
            // v0_2 as its copy type. The builder below receives 21 values, one for each field e
            // through y.
            u0_2 columnInfo = (u0_2) schema.a(EPGChannel.class);
            EPGChannel obj = (EPGChannel) newObject;
            OsObjectSchemaInfo expectedInfo = v0_2.h;
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy = (RealmObjectProxy) obj;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.thread != realm.thread) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return (RealmModel) clazz.cast(obj);
                    }
                }
            }
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(obj);
            if (cachedObject != null) {
                obj = (EPGChannel) cachedObject;
            } else {
                Table table = schema.b(EPGChannel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.e, obj.realmGet$num());
                builder.q(columnInfo.f, obj.realmGet$name());
                builder.q(columnInfo.g, obj.realmGet$stream_type());
                builder.q(columnInfo.h, obj.realmGet$stream_id());
                builder.q(columnInfo.i, obj.realmGet$stream_icon());
                // The getter realmGet$Id and the column name "Id", which b looks up for field j,
                // keep a capital I. CategoryModel uses the lower-case name "id", and each class
                // keeps its own spelling.
                builder.q(columnInfo.j, obj.realmGet$Id());
                builder.q(columnInfo.k, obj.realmGet$added());
                builder.q(columnInfo.l, obj.realmGet$category_id());
                builder.q(columnInfo.m, obj.realmGet$custom_sid());
                builder.q(columnInfo.n, obj.realmGet$tv_archive());
                builder.q(columnInfo.o, obj.realmGet$direct_source());
                builder.q(columnInfo.p, obj.realmGet$tv_archive_duration());
                builder.q(columnInfo.q, obj.realmGet$url());
                builder.q(columnInfo.r, obj.realmGet$category_name());
                builder.a(columnInfo.s, obj.realmGet$is_locked());
                builder.a(columnInfo.t, obj.realmGet$is_favorite());
                builder.a(columnInfo.u, obj.realmGet$is_recent());
                // recent_pos goes through builder.h, while cell and channelID go through
                // builder.g. The four flags is_locked, is_favorite, is_recent and selected go
                // through builder.a. i and j write recent_pos, cell and channelID alike with
                // nativeSetLong.
                builder.h(columnInfo.v, obj.realmGet$recent_pos());
                builder.g(columnInfo.w, obj.realmGet$cell());
                builder.g(columnInfo.x, obj.realmGet$channelID());
                builder.a(columnInfo.y, obj.realmGet$selected());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                objectContext.b(realm, row, schema.a(EPGChannel.class), false);
                // v0_2 is also the type l constructs for EPGChannel. It is assigned to an
                // EPGChannel variable, so the cast at the return accepts it, and a later call made
                // with the same source and the same map returns this instance.
                EPGChannel managedCopy = new v0_2();
                objectContext.a();
                cache.put(obj, managedCopy);
                obj = managedCopy;
            }
            return (RealmModel) clazz.cast(obj);
        } else if (clazz.equals(CategoryModel.class)) {
            RealmSchema schema = realm.schema;
            // CategoryModel uses s0_2 for its column information and t0 for its copy. The builder
            // below receives 7 values, fields e through k: the Strings id, name and type through
            // builder.q, the flags isHidden and isCustomCategory through builder.a, and items_size
            // and epg_channels through builder.g.
            s0_2 columnInfo = (s0_2) schema.a(CategoryModel.class);
            CategoryModel obj = (CategoryModel) newObject;
            OsObjectSchemaInfo expectedInfo = t0.h;
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy = (RealmObjectProxy) obj;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.thread != realm.thread) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return (RealmModel) clazz.cast(obj);
                    }
                }
            }
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(obj);
            if (cachedObject != null) {
                obj = (CategoryModel) cachedObject;
            } else {
                Table table = schema.b(CategoryModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, obj.realmGet$id());
                builder.q(columnInfo.f, obj.realmGet$name());
                builder.a(columnInfo.g, obj.realmGet$isHidden());
                builder.a(columnInfo.h, obj.realmGet$isCustomCategory());
                builder.g(columnInfo.i, obj.realmGet$items_size());
                builder.g(columnInfo.j, obj.realmGet$epg_channels());
                builder.q(columnInfo.k, obj.realmGet$type());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                objectContext.b(realm, row, schema.a(CategoryModel.class), false);
                CategoryModel managedCopy = new t0();
                objectContext.a();
                cache.put(obj, managedCopy);
                obj = managedCopy;
            }
            return (RealmModel) clazz.cast(obj);
        } else {
            // Any class outside the six ends in the exception from RealmProxyMediator.e. For the six classes
            // handled above, no row has been created by the time this line is reached.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds column information for one model class. The matching branch constructs the paired
     * ColumnInfo type with a count and true, fetches the class's entry from schemaInfo by its
     * name, and stores the result of columnInfo.a for each column name into one field. A, i and j
     * then read those fields to reach each column. A null clazz is refused with
     * NullPointerException before any branch runs, and each call constructs a new object.
     */
    @Override
    public ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        if (clazz.equals(SeriesModel.class)) {
            OsObjectSchemaInfo expectedInfo = d1_2.h;
            // 22 equals the number of fields filled below, e through z.
            c1_2 columnInfo = new c1_2(22, true);
            // The string passed to schemaInfo.a is the same one h returns for SeriesModel and c
            // accepts, so a rename of the class entry has to change all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SeriesModel");
            // Each call passes the column name twice. The field it fills is the one the writers
            // read for that column: e for num is read in a beside realmGet$num and in i and j by
            // nativeSetLong beside the same getter. Swapping two assignments here would send
            // values into the wrong columns.
            columnInfo.e = columnInfo.a("num", "num", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("stream_type", "stream_type", objectSchemaInfo);
            columnInfo.h = columnInfo.a("series_id", "series_id", objectSchemaInfo);
            columnInfo.i = columnInfo.a("stream_icon", "stream_icon", objectSchemaInfo);
            columnInfo.j = columnInfo.a("youtube", "youtube", objectSchemaInfo);
            columnInfo.k = columnInfo.a("plot", "plot", objectSchemaInfo);
            columnInfo.l = columnInfo.a("cast", "cast", objectSchemaInfo);
            columnInfo.m = columnInfo.a("director", "director", objectSchemaInfo);
            columnInfo.n = columnInfo.a("genre", "genre", objectSchemaInfo);
            columnInfo.o = columnInfo.a("releaseDate", "releaseDate", objectSchemaInfo);
            columnInfo.p = columnInfo.a("rating", "rating", objectSchemaInfo);
            // rating_5based fills q. It is the one float column among the six classes; a hands it
            // to builder.b, and i and j to nativeSetFloat.
            columnInfo.q = columnInfo.a("rating_5based", "rating_5based", objectSchemaInfo);
            columnInfo.r = columnInfo.a("category_id", "category_id", objectSchemaInfo);
            columnInfo.s = columnInfo.a("backdrop_url", "backdrop_url", objectSchemaInfo);
            columnInfo.t = columnInfo.a("last_modified", "last_modified", objectSchemaInfo);
            columnInfo.u = columnInfo.a("tmdb_id", "tmdb_id", objectSchemaInfo);
            columnInfo.v = columnInfo.a("is_watched", "is_watched", objectSchemaInfo);
            columnInfo.w = columnInfo.a("is_favorite", "is_favorite", objectSchemaInfo);
            columnInfo.x = columnInfo.a("is_recent", "is_recent", objectSchemaInfo);
            columnInfo.y = columnInfo.a("category_name", "category_name", objectSchemaInfo);
            columnInfo.z = columnInfo.a("url", "url", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MovieModel.class)) {
            OsObjectSchemaInfo expectedInfo = b1_2.h;
            // 20 equals the fields e through x filled below for MovieModel. Of these, progress in
            // r and time in s are the two columns that a routes through different builder calls.
            a1_2 columnInfo = new a1_2(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MovieModel");
            columnInfo.e = columnInfo.a("num", "num", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("stream_type", "stream_type", objectSchemaInfo);
            columnInfo.h = columnInfo.a("stream_id", "stream_id", objectSchemaInfo);
            columnInfo.i = columnInfo.a("stream_icon", "stream_icon", objectSchemaInfo);
            columnInfo.j = columnInfo.a("extension", "extension", objectSchemaInfo);
            columnInfo.k = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.l = columnInfo.a("rating", "rating", objectSchemaInfo);
            columnInfo.m = columnInfo.a("category_id", "category_id", objectSchemaInfo);
            columnInfo.n = columnInfo.a("custom_sid", "custom_sid", objectSchemaInfo);
            columnInfo.o = columnInfo.a("added", "added", objectSchemaInfo);
            columnInfo.p = columnInfo.a("backdrop_url", "backdrop_url", objectSchemaInfo);
            columnInfo.q = columnInfo.a("tmdb_id", "tmdb_id", objectSchemaInfo);
            columnInfo.r = columnInfo.a("progress", "progress", objectSchemaInfo);
            columnInfo.s = columnInfo.a("time", "time", objectSchemaInfo);
            columnInfo.t = columnInfo.a("is_locked", "is_locked", objectSchemaInfo);
            columnInfo.u = columnInfo.a("is_favorite", "is_favorite", objectSchemaInfo);
            columnInfo.v = columnInfo.a("is_recent", "is_recent", objectSchemaInfo);
            columnInfo.w = columnInfo.a("category_name", "category_name", objectSchemaInfo);
            columnInfo.x = columnInfo.a("url", "url", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(EpisodeModel.class)) {
            OsObjectSchemaInfo expectedInfo = z0_2.h;
            // 13 equals the fields e through q filled below.
            y0_2 columnInfo = new y0_2(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EpisodeModel");
            columnInfo.e = columnInfo.a("stream_id", "stream_id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("episode_num", "episode_num", objectSchemaInfo);
            columnInfo.g = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.h = columnInfo.a("container_extension", "container_extension", objectSchemaInfo);
            // Field i, filled from the column named episodeInfoModel, is the link column. a sets
            // it after the copy exists, and i and j set it with nativeSetLink or, in j, clear it
            // with nativeNullifyLink.
            columnInfo.i = columnInfo.a("episodeInfoModel", "episodeInfoModel", objectSchemaInfo);
            columnInfo.j = columnInfo.a("seasonId", "seasonId", objectSchemaInfo);
            columnInfo.k = columnInfo.a("season_name", "season_name", objectSchemaInfo);
            columnInfo.l = columnInfo.a("series_name", "series_name", objectSchemaInfo);
            columnInfo.m = columnInfo.a("is_watched", "is_watched", objectSchemaInfo);
            columnInfo.n = columnInfo.a("category_name", "category_name", objectSchemaInfo);
            columnInfo.o = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.p = columnInfo.a("stream_icon", "stream_icon", objectSchemaInfo);
            columnInfo.q = columnInfo.a("pro", "pro", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(EpisodeInfoModel.class)) {
            OsObjectSchemaInfo expectedInfo = x0_2.h;
            // 9 equals the fields e through m filled below. Within this class only the
            // EpisodeInfoModel loop in i writes these fields itself; every other EpisodeInfoModel
            // insertion here is handed to x0_2.c, d, e or f.
            w0_2 columnInfo = new w0_2(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EpisodeInfoModel");
            columnInfo.e = columnInfo.a("tmdb_id", "tmdb_id", objectSchemaInfo);
            // bitrate in f and duration_secs in h are the two non-String columns, and the loop in
            // i writes both with nativeSetLong. duration in g is a separate String column.
            columnInfo.f = columnInfo.a("bitrate", "bitrate", objectSchemaInfo);
            columnInfo.g = columnInfo.a("duration", "duration", objectSchemaInfo);
            columnInfo.h = columnInfo.a("duration_secs", "duration_secs", objectSchemaInfo);
            columnInfo.i = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.j = columnInfo.a("rating", "rating", objectSchemaInfo);
            columnInfo.k = columnInfo.a("releasedate", "releasedate", objectSchemaInfo);
            columnInfo.l = columnInfo.a("plot", "plot", objectSchemaInfo);
            columnInfo.m = columnInfo.a("movie_image", "movie_image", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(EPGChannel.class)) {
            OsObjectSchemaInfo expectedInfo = v0_2.h;
            // 21 equals the fields e through y filled below for EPGChannel.
            u0_2 columnInfo = new u0_2(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EPGChannel");
            columnInfo.e = columnInfo.a("num", "num", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("stream_type", "stream_type", objectSchemaInfo);
            columnInfo.h = columnInfo.a("stream_id", "stream_id", objectSchemaInfo);
            columnInfo.i = columnInfo.a("stream_icon", "stream_icon", objectSchemaInfo);
            // The column is named "Id" with a capital I, while CategoryModel's is "id". They are
            // separate names, and each class's getter follows its own spelling.
            columnInfo.j = columnInfo.a("Id", "Id", objectSchemaInfo);
            columnInfo.k = columnInfo.a("added", "added", objectSchemaInfo);
            columnInfo.l = columnInfo.a("category_id", "category_id", objectSchemaInfo);
            columnInfo.m = columnInfo.a("custom_sid", "custom_sid", objectSchemaInfo);
            columnInfo.n = columnInfo.a("tv_archive", "tv_archive", objectSchemaInfo);
            columnInfo.o = columnInfo.a("direct_source", "direct_source", objectSchemaInfo);
            columnInfo.p = columnInfo.a("tv_archive_duration", "tv_archive_duration", objectSchemaInfo);
            columnInfo.q = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.r = columnInfo.a("category_name", "category_name", objectSchemaInfo);
            columnInfo.s = columnInfo.a("is_locked", "is_locked", objectSchemaInfo);
            columnInfo.t = columnInfo.a("is_favorite", "is_favorite", objectSchemaInfo);
            columnInfo.u = columnInfo.a("is_recent", "is_recent", objectSchemaInfo);
            columnInfo.v = columnInfo.a("recent_pos", "recent_pos", objectSchemaInfo);
            columnInfo.w = columnInfo.a("cell", "cell", objectSchemaInfo);
            columnInfo.x = columnInfo.a("channelID", "channelID", objectSchemaInfo);
            columnInfo.y = columnInfo.a("selected", "selected", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(CategoryModel.class)) {
            OsObjectSchemaInfo expectedInfo = t0.h;
            // 7 equals the fields e through k filled below for CategoryModel.
            s0_2 columnInfo = new s0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryModel");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("isHidden", "isHidden", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isCustomCategory", "isCustomCategory", objectSchemaInfo);
            columnInfo.i = columnInfo.a("items_size", "items_size", objectSchemaInfo);
            columnInfo.j = columnInfo.a("epg_channels", "epg_channels", objectSchemaInfo);
            columnInfo.k = columnInfo.a("type", "type", objectSchemaInfo);
            return columnInfo;
        } else {
            // Reached only for a non-null class outside the six, since null was refused at the
            // top.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a schema class name back to its model class, the reverse of h: for each of the six,
     * c(h(x)) is x. A null or empty name gets a NullPointerException with the same message b and l
     * use for a null class, and any other unmatched name raises RealmException.
     */
    @Override
    public Class c(String className) {
        // Short-circuit || keeps isEmpty from being called on null. Both cases end in the same
        // NullPointerException rather than the RealmException below.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Names match with String.equals, so case matters. "EPGChannel" returns EPGChannel.class,
        // while "epgchannel" falls through to the RealmException.
        if (className.equals("SeriesModel")) {
            return SeriesModel.class;
        } else if (className.equals("MovieModel")) {
            return MovieModel.class;
        } else if (className.equals("EpisodeModel")) {
            return EpisodeModel.class;
        } else if (className.equals("EpisodeInfoModel")) {
            return EpisodeInfoModel.class;
        } else if (className.equals("EPGChannel")) {
            return EPGChannel.class;
        } else if (className.equals("CategoryModel")) {
            return CategoryModel.class;
        } else {
            // The name is quoted in the message, so for "Movie" the text reads 'Movie' is not part
            // of the schema for this Realm.
            throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
        }
    }

    /**
     * Builds a new map on each call, pairing the six model classes with the static h field of
     * their copy types. These are the same fields a and b read into expectedInfo and i and j into
     * schemaInfo. Because the map is fresh, a caller may change it without affecting MODEL_CLASSES
     * or later calls.
     */
    @Override
    public HashMap d() {
        // The initial capacity of 6 matches the six puts. The keys name the same six classes as
        // MODEL_CLASSES, but the map and the set are separate objects.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>
                map = new HashMap<>(6);
        map.put(SeriesModel.class, d1_2.h);
        map.put(MovieModel.class, b1_2.h);
        map.put(EpisodeModel.class, z0_2.h);
        map.put(EpisodeInfoModel.class, x0_2.h);
        map.put(EPGChannel.class, v0_2.h);
        map.put(CategoryModel.class, t0.h);
        return map;
    }

    /**
     * Returns the shared unmodifiable MODEL_CLASSES set, the same instance on every call. A caller
     * that tries to add or remove a class gets UnsupportedOperationException and cannot change
     * what the mediator reports.
     */
    @Override
    public Set f() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the schema name for a model class; these are the strings b passes to schemaInfo.a and
     * c accepts. Matching is exact Class.equals, so a proxy type such as d1_2.class is not
     * recognised and throws. a, i and j take a proxy's superclass before comparing. A null clazz
     * fails with a NullPointerException at the first equals call, which carries no message, unlike
     * b.
     */
    @Override
    public String h(Class clazz) {
        if (clazz.equals(SeriesModel.class)) {
            return "SeriesModel";
        } else if (clazz.equals(MovieModel.class)) {
            return "MovieModel";
        } else if (clazz.equals(EpisodeModel.class)) {
            return "EpisodeModel";
        } else if (clazz.equals(EpisodeInfoModel.class)) {
            return "EpisodeInfoModel";
        } else if (clazz.equals(EPGChannel.class)) {
            return "EPGChannel";
        } else if (clazz.equals(CategoryModel.class)) {
            return "CategoryModel";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection of model objects and returns nothing. The first element picks the class
     * and gets its own row unless it already belongs to this Realm. Every later element goes
     * through a loop set up for that class. Row keys live only in the local map, which is
     * consulted before an EpisodeModel link is resolved. Null Strings and a null link are skipped,
     * not written, and an empty collection writes nothing.
     */
    @Override
    public void i(Realm realm, Collection objects) {

        // Each ownership test below compares configuration.path with the path of the element's own
        // realm. Unlike a, this method never compares threads, so an element from another thread's
        // Realm with a different path is written as a new row rather than refused.
        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.schema;
        // The one iterator serves the first element, the loop for the rest and the hand-off to
        // v0_2.c, so each element is taken once. v0_2.c receives it already past the first
        // element.
        Iterator iterator = objects.iterator();
        // Maps each source object to the long key of its row, taken either from OsObject.createRow
        // or from getObjectKey() for objects left in place. One map serves the first element, the remaining
        // loop and the link handling, so an object met twice in one call gets only one row.
        // Lookups use the keys' equals and hashCode.
        HashMap<RealmModel, Long> cache = new HashMap(objects.size());

        // Each object is skipped if it already belongs to this Realm; otherwise a row is created,
        // its key is cached so that links can point to it, and all values are written.
        if (iterator.hasNext()) {
            // A null first element fails with NullPointerException: instanceof yields false for
            // null, so object.getClass() is then called on null.
            RealmModel object = (RealmModel) iterator.next();

            // Proxy objects report their model class through the superclass.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(SeriesModel.class)) {
                SeriesModel obj = (SeriesModel) object;
                // This is the same ownership test as in a, but without the thread check and
                // without a throw. Only a proxy that is not frozen, whose state has a realm and
                // whose configuration path equals this Realm's keeps its existing row. Frozen
                // proxies and plain objects always get a new row, even when they came from this
                // Realm.
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    // A row is created only on this path. The table, tableNativePtr and columnInfo
                    // are fetched here for the first element alone, and fetched again once before
                    // the loop below for the remaining elements.
                    Table table = schema.b(SeriesModel.class);
                    long tableNativePtr = table.f;
                    c1_2 columnInfo = (c1_2) schema.a(SeriesModel.class);
                    long rowIndex = OsObject.createRow(table);
                    // Putting the first element in the map makes a later repeat of it skip at the
                    // loop's containsKey check. For [s1, s2, s1], s1 gets a row here, s2 gets one
                    // in the loop, and the second s1 gets none, so two rows are created.
                    cache.put(obj, rowIndex);

                    // num is written with no null check, as are the float and boolean columns
                    // below; only String values are tested for null.
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    // A null String produces no call here, so the column keeps whatever value the
                    // new row was created with. j writes an explicit null for the same case.
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    }
                    String realmGet$series_id = obj.realmGet$series_id();
                    if (realmGet$series_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$series_id, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    }
                    String realmGet$youtube = obj.realmGet$youtube();
                    if (realmGet$youtube != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$youtube, false);
                    }
                    String realmGet$plot = obj.realmGet$plot();
                    if (realmGet$plot != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$plot, false);
                    }
                    String realmGet$cast = obj.realmGet$cast();
                    if (realmGet$cast != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cast, false);
                    }
                    String realmGet$director = obj.realmGet$director();
                    if (realmGet$director != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$director, false);
                    }
                    String realmGet$genre = obj.realmGet$genre();
                    if (realmGet$genre != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$genre, false);
                    }
                    String realmGet$releaseDate = obj.realmGet$releaseDate();
                    if (realmGet$releaseDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$releaseDate, false);
                    }
                    String realmGet$rating = obj.realmGet$rating();
                    if (realmGet$rating != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$rating, false);
                    }
                    // rating_5based is the float column, written with nativeSetFloat. Every setter
                    // in this method passes the same final false.
                    Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$rating_5based(), false);
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_id, false);
                    }
                    String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                    if (realmGet$backdrop_url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$backdrop_url, false);
                    }
                    String realmGet$last_modified = obj.realmGet$last_modified();
                    if (realmGet$last_modified != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$last_modified, false);
                    }
                    String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                    if (realmGet$tmdb_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$tmdb_id, false);
                    }
                    // The three flags land in v, w and x, the fields b fills from is_watched,
                    // is_favorite and is_recent.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_watched(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$is_recent(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$category_name, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$url, false);
                    }
                }
            } else if (clazz.equals(MovieModel.class)) {
                // The MovieModel first element repeats the SeriesModel steps with a1_2 column
                // information across 20 columns, and only its String columns are null-checked.
                MovieModel obj = (MovieModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(MovieModel.class);
                    long tableNativePtr = table.f;
                    a1_2 columnInfo = (a1_2) schema.a(MovieModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    }
                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    }
                    String realmGet$extension = obj.realmGet$extension();
                    if (realmGet$extension != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extension, false);
                    }
                    String realmGet$type = obj.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                    }
                    String realmGet$rating = obj.realmGet$rating();
                    if (realmGet$rating != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$rating, false);
                    }
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$category_id, false);
                    }
                    String realmGet$custom_sid = obj.realmGet$custom_sid();
                    if (realmGet$custom_sid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$custom_sid, false);
                    }
                    String realmGet$added = obj.realmGet$added();
                    if (realmGet$added != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$added, false);
                    }
                    String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                    if (realmGet$backdrop_url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$backdrop_url, false);
                    }
                    String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                    if (realmGet$tmdb_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$tmdb_id, false);
                    }
                    // progress and time are both written with nativeSetLong here, although a
                    // routes them through builder.g and builder.h.
                    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, obj.realmGet$progress(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$time(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_locked(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_recent(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$category_name, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$url, false);
                    }
                }
            } else if (clazz.equals(EpisodeModel.class)) {
                EpisodeModel obj = (EpisodeModel) object;
                // The EpisodeModel first element follows the same ownership test, and its new row
                // also gets a link written when the source has an info object.
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(EpisodeModel.class);
                    long tableNativePtr = table.f;
                    y0_2 columnInfo = (y0_2) schema.a(EpisodeModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$stream_id, false);
                    }
                    String realmGet$episode_num = obj.realmGet$episode_num();
                    if (realmGet$episode_num != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$episode_num, false);
                    }
                    String realmGet$title = obj.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                    }
                    String realmGet$container_extension = obj.realmGet$container_extension();
                    if (realmGet$container_extension != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$container_extension, false);
                    }

                    // A null episodeInfoModel leaves the link column untouched in this method,
                    // whereas j calls nativeNullifyLink. A non-null one is looked up in the map
                    // first, and only on a miss is x0_2.d asked for a key, with the same map
                    // passed along.
                    EpisodeInfoModel episodeInfoModelObj = obj.realmGet$episodeInfoModel();
                    if (episodeInfoModelObj != null) {
                        // Take two episodes ep1 and ep2 that share an info object n. ep1 misses,
                        // so x0_2.d is called for n. ep2 reuses a key for n only if the map holds
                        // one by then, which depends on what x0_2.d stored, because the episode
                        // code here never puts an EpisodeInfoModel key itself.
                        Long cacheepisodeInfoModelIndex = (Long) cache.get(episodeInfoModelObj);
                        if (cacheepisodeInfoModelIndex == null) {
                            cacheepisodeInfoModelIndex = x0_2.d(realm, episodeInfoModelObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheepisodeInfoModelIndex, false);
                    }

                    String realmGet$seasonId = obj.realmGet$seasonId();
                    if (realmGet$seasonId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$seasonId, false);
                    }
                    String realmGet$season_name = obj.realmGet$season_name();
                    if (realmGet$season_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$season_name, false);
                    }
                    String realmGet$series_name = obj.realmGet$series_name();
                    if (realmGet$series_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$series_name, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, obj.realmGet$is_watched(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$category_name, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$stream_icon, false);
                    }
                    // pro, the last column q, is written with nativeSetLong and no null check.
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$pro(), false);
                }
            } else if (clazz.equals(EpisodeInfoModel.class)) {
                // A first EpisodeInfoModel is handed whole to x0_2.d with the map, and its return
                // value is discarded. The rest of the collection is written by the inline loop
                // further down rather than by an x0_2 call.
                x0_2.d(realm, (EpisodeInfoModel) object, cache);
            } else if (clazz.equals(EPGChannel.class)) {
                // The EPGChannel first element is written here inline, while the remaining
                // elements are handed to v0_2.c after it.
                EPGChannel obj = (EPGChannel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(EPGChannel.class);
                    long tableNativePtr = table.f;
                    u0_2 columnInfo = (u0_2) schema.a(EPGChannel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    }
                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    }
                    String realmGet$Id = obj.realmGet$Id();
                    if (realmGet$Id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$Id, false);
                    }
                    String realmGet$added = obj.realmGet$added();
                    if (realmGet$added != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$added, false);
                    }
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$category_id, false);
                    }
                    String realmGet$custom_sid = obj.realmGet$custom_sid();
                    if (realmGet$custom_sid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$custom_sid, false);
                    }
                    String realmGet$tv_archive = obj.realmGet$tv_archive();
                    if (realmGet$tv_archive != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$tv_archive, false);
                    }
                    String realmGet$direct_source = obj.realmGet$direct_source();
                    if (realmGet$direct_source != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$direct_source, false);
                    }
                    String realmGet$tv_archive_duration = obj.realmGet$tv_archive_duration();
                    if (realmGet$tv_archive_duration != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$tv_archive_duration, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$url, false);
                    }
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_name, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$is_locked(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_recent(), false);
                    // recent_pos, cell and channelID all use nativeSetLong, and selected, the last
                    // column y, uses nativeSetBoolean.
                    Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$recent_pos(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$cell(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$channelID(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, obj.realmGet$selected(), false);
                }
            } else if (clazz.equals(CategoryModel.class)) {
                // For the CategoryModel first element, id, name and type are the only null-checked
                // columns. isHidden and isCustomCategory go through nativeSetBoolean, and
                // items_size and epg_channels through nativeSetLong.
                CategoryModel obj = (CategoryModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(CategoryModel.class);
                    long tableNativePtr = table.f;
                    s0_2 columnInfo = (s0_2) schema.a(CategoryModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    String realmGet$id = obj.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                    }
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, obj.realmGet$isHidden(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, obj.realmGet$isCustomCategory(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, obj.realmGet$items_size(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, obj.realmGet$epg_channels(), false);
                    String realmGet$type = obj.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                    }
                }
            } else {
                // A first element of any other class throws before any row is created, so the call
                // has written nothing by this point.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // The loop section runs only when the collection has a second element. With exactly
            // one element the method ends after the first element's handling.
            if (iterator.hasNext()) {
                // The remaining objects are handled as instances of the first object's class.
                if (clazz.equals(SeriesModel.class)) {
                    OsObjectSchemaInfo schemaInfo = d1_2.h;
                    // The table, tableNativePtr and columnInfo are fetched once here and shared by
                    // every remaining SeriesModel element.
                    Table table = schema.b(SeriesModel.class);
                    long tableNativePtr = table.f;
                    c1_2 columnInfo = (c1_2) schema.a(SeriesModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        // Each remaining element is cast to the first element's class after the
                        // duplicate check, so an element of another model class fails here with
                        // ClassCastException.
                        SeriesModel obj = (SeriesModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            // A managed object of this Realm gets no new row. The value from getObjectKey()
                            // is cached under it, so a later repeat of the same object is skipped
                            // by the containsKey check above.
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            // The body below writes the same 22 columns as the first-element code
                            // for SeriesModel, with the same rule of skipping null Strings. A
                            // change to this column list needs the same change in the
                            // first-element copy, in j and in a.
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            }
                            String realmGet$stream_type = obj.realmGet$stream_type();
                            if (realmGet$stream_type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                            }
                            String realmGet$series_id = obj.realmGet$series_id();
                            if (realmGet$series_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$series_id, false);
                            }
                            String realmGet$stream_icon = obj.realmGet$stream_icon();
                            if (realmGet$stream_icon != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                            }
                            String realmGet$youtube = obj.realmGet$youtube();
                            if (realmGet$youtube != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$youtube, false);
                            }
                            String realmGet$plot = obj.realmGet$plot();
                            if (realmGet$plot != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$plot, false);
                            }
                            String realmGet$cast = obj.realmGet$cast();
                            if (realmGet$cast != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cast, false);
                            }
                            String realmGet$director = obj.realmGet$director();
                            if (realmGet$director != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$director, false);
                            }
                            String realmGet$genre = obj.realmGet$genre();
                            if (realmGet$genre != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$genre, false);
                            }
                            String realmGet$releaseDate = obj.realmGet$releaseDate();
                            if (realmGet$releaseDate != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$releaseDate, false);
                            }
                            String realmGet$rating = obj.realmGet$rating();
                            if (realmGet$rating != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$rating, false);
                            }
                            Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$rating_5based(), false);
                            String realmGet$category_id = obj.realmGet$category_id();
                            if (realmGet$category_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_id, false);
                            }
                            String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                            if (realmGet$backdrop_url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$backdrop_url, false);
                            }
                            String realmGet$last_modified = obj.realmGet$last_modified();
                            if (realmGet$last_modified != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$last_modified, false);
                            }
                            String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                            if (realmGet$tmdb_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$tmdb_id, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_watched(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$is_favorite(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$is_recent(), false);
                            String realmGet$category_name = obj.realmGet$category_name();
                            if (realmGet$category_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$category_name, false);
                            }
                            String realmGet$url = obj.realmGet$url();
                            if (realmGet$url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$url, false);
                            }
                        }
                    }
                } else if (clazz.equals(MovieModel.class)) {
                    OsObjectSchemaInfo schemaInfo = b1_2.h;
                    Table table = schema.b(MovieModel.class);
                    long tableNativePtr = table.f;
                    a1_2 columnInfo = (a1_2) schema.a(MovieModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        // For [m1, m2] where m2 is a separate object equal to m1 under equals, m2
                        // is skipped here as well, so only m1's row is created.
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        MovieModel obj = (MovieModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            // MovieModel elements that are neither repeats nor part of this Realm
                            // get a row with the 20 columns of the first-element code.
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            }
                            String realmGet$stream_type = obj.realmGet$stream_type();
                            if (realmGet$stream_type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                            }
                            String realmGet$stream_id = obj.realmGet$stream_id();
                            if (realmGet$stream_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                            }
                            String realmGet$stream_icon = obj.realmGet$stream_icon();
                            if (realmGet$stream_icon != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                            }
                            String realmGet$extension = obj.realmGet$extension();
                            if (realmGet$extension != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extension, false);
                            }
                            String realmGet$type = obj.realmGet$type();
                            if (realmGet$type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                            }
                            String realmGet$rating = obj.realmGet$rating();
                            if (realmGet$rating != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$rating, false);
                            }
                            String realmGet$category_id = obj.realmGet$category_id();
                            if (realmGet$category_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$category_id, false);
                            }
                            String realmGet$custom_sid = obj.realmGet$custom_sid();
                            if (realmGet$custom_sid != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$custom_sid, false);
                            }
                            String realmGet$added = obj.realmGet$added();
                            if (realmGet$added != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$added, false);
                            }
                            String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                            if (realmGet$backdrop_url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$backdrop_url, false);
                            }
                            String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                            if (realmGet$tmdb_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$tmdb_id, false);
                            }
                            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, obj.realmGet$progress(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$time(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_locked(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_favorite(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_recent(), false);
                            String realmGet$category_name = obj.realmGet$category_name();
                            if (realmGet$category_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$category_name, false);
                            }
                            String realmGet$url = obj.realmGet$url();
                            if (realmGet$url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$url, false);
                            }
                        }
                    }
                } else if (clazz.equals(EpisodeModel.class)) {
                    // Remaining EpisodeModel elements are written inline here in i, whereas j
                    // hands them to z0_2.c.
                    OsObjectSchemaInfo schemaInfo = z0_2.h;
                    Table table = schema.b(EpisodeModel.class);
                    long tableNativePtr = table.f;
                    y0_2 columnInfo = (y0_2) schema.a(EpisodeModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        EpisodeModel obj = (EpisodeModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            String realmGet$stream_id = obj.realmGet$stream_id();
                            if (realmGet$stream_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$stream_id, false);
                            }
                            String realmGet$episode_num = obj.realmGet$episode_num();
                            if (realmGet$episode_num != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$episode_num, false);
                            }
                            String realmGet$title = obj.realmGet$title();
                            if (realmGet$title != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                            }
                            String realmGet$container_extension = obj.realmGet$container_extension();
                            if (realmGet$container_extension != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$container_extension, false);
                            }

                            // Link keys found or obtained for earlier episodes in this call are
                            // visible here through the map. An info object already keyed by then
                            // is linked without calling x0_2.d again.
                            EpisodeInfoModel episodeInfoModelObj = obj.realmGet$episodeInfoModel();
                            if (episodeInfoModelObj != null) {
                                Long cacheepisodeInfoModelIndex = (Long) cache.get(episodeInfoModelObj);
                                if (cacheepisodeInfoModelIndex == null) {
                                    cacheepisodeInfoModelIndex = x0_2.d(realm, episodeInfoModelObj, cache);
                                }
                                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheepisodeInfoModelIndex, false);
                            }

                            String realmGet$seasonId = obj.realmGet$seasonId();
                            if (realmGet$seasonId != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$seasonId, false);
                            }
                            String realmGet$season_name = obj.realmGet$season_name();
                            if (realmGet$season_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$season_name, false);
                            }
                            String realmGet$series_name = obj.realmGet$series_name();
                            if (realmGet$series_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$series_name, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, obj.realmGet$is_watched(), false);
                            String realmGet$category_name = obj.realmGet$category_name();
                            if (realmGet$category_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$category_name, false);
                            }
                            String realmGet$url = obj.realmGet$url();
                            if (realmGet$url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
                            }
                            String realmGet$stream_icon = obj.realmGet$stream_icon();
                            if (realmGet$stream_icon != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$stream_icon, false);
                            }
                            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$pro(), false);

                        }
                    }
                } else if (clazz.equals(EpisodeInfoModel.class)) {
                    // Remaining EpisodeInfoModel elements are written inline with the 9 columns e
                    // through m, while the first element went through x0_2.d.
                    OsObjectSchemaInfo schemaInfo = x0_2.h;
                    Table table = schema.b(EpisodeInfoModel.class);
                    long tableNativePtr = table.f;
                    w0_2 columnInfo = (w0_2) schema.a(EpisodeInfoModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        // A repeat of the first element is skipped here only if x0_2.d stored it
                        // in the map; otherwise it is treated like any other element and goes
                        // through the ownership test below.
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        EpisodeInfoModel obj = (EpisodeInfoModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                            if (realmGet$tmdb_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tmdb_id, false);
                            }
                            // bitrate, and below it duration_secs, are written with nativeSetLong
                            // and no null check. The other seven columns are Strings and are
                            // skipped when null.
                            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, obj.realmGet$bitrate(), false);
                            String realmGet$duration = obj.realmGet$duration();
                            if (realmGet$duration != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$duration, false);
                            }
                            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, obj.realmGet$duration_secs(), false);
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
                            }
                            String realmGet$rating = obj.realmGet$rating();
                            if (realmGet$rating != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$rating, false);
                            }
                            String realmGet$releasedate = obj.realmGet$releasedate();
                            if (realmGet$releasedate != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$releasedate, false);
                            }
                            String realmGet$plot = obj.realmGet$plot();
                            if (realmGet$plot != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$plot, false);
                            }
                            String realmGet$movie_image = obj.realmGet$movie_image();
                            if (realmGet$movie_image != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$movie_image, false);
                            }
                        }
                    }
                } else if (clazz.equals(EPGChannel.class)) {
                    // The rest of an EPGChannel collection goes to v0_2.c with the realm, the
                    // iterator already past the first element, and the map. The map holds the
                    // first element's key if that element got a row above.
                    v0_2.c(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    // CategoryModel elements after the first are written with the same seven
                    // columns as the first-element code, with null Strings skipped.
                    OsObjectSchemaInfo schemaInfo = t0.h;
                    Table table = schema.b(CategoryModel.class);
                    long tableNativePtr = table.f;
                    s0_2 columnInfo = (s0_2) schema.a(CategoryModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        CategoryModel obj = (CategoryModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            String realmGet$id = obj.realmGet$id();
                            if (realmGet$id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                            }
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, obj.realmGet$isHidden(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, obj.realmGet$isCustomCategory(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, obj.realmGet$items_size(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, obj.realmGet$epg_channels(), false);
                            String realmGet$type = obj.realmGet$type();
                            if (realmGet$type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                            }
                        }
                    }
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like i over the same kind of collection, with four differences. A null String is
     * written as an explicit null with nativeSetNull, and a null episodeInfoModel triggers
     * nativeNullifyLink. Link keys come from x0_2.e. After the first element, EpisodeModel,
     * EpisodeInfoModel and EPGChannel collections are handed to z0_2.c, x0_2.f and v0_2.d. As in
     * i, threads are not compared.
     */
    @Override
    public void j(Realm realm, Collection objects) {

        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.schema;
        Iterator iterator = objects.iterator();
        // Each call makes a new map, so keys recorded by an earlier call of i or j are not seen
        // here. Plain objects inserted by two calls get rows from both.
        HashMap<RealmModel, Long> cache = new HashMap(objects.size());

        // Each object is skipped if it already belongs to this Realm; otherwise a row is created,
        // its key is cached so that links can point to it, and all values are written, nulls included.
        if (iterator.hasNext()) {
            // As in i, a null first element fails at getClass, and an empty collection skips
            // everything below.
            RealmModel object = (RealmModel) iterator.next();

            // Proxy objects report their model class through the superclass.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(SeriesModel.class)) {
                SeriesModel obj = (SeriesModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(SeriesModel.class);
                    long tableNativePtr = table.f;
                    c1_2 columnInfo = (c1_2) schema.a(SeriesModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    // num and the other non-String columns are written directly; only Strings have
                    // a null branch.
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        // Writing an explicit null makes the column null whatever the new row
                        // started with. For a source whose name is null, f ends up null here,
                        // while i writes nothing to f.
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$series_id = obj.realmGet$series_id();
                    if (realmGet$series_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$series_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    String realmGet$youtube = obj.realmGet$youtube();
                    if (realmGet$youtube != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$youtube, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$plot = obj.realmGet$plot();
                    if (realmGet$plot != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$plot, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$cast = obj.realmGet$cast();
                    if (realmGet$cast != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cast, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    String realmGet$director = obj.realmGet$director();
                    if (realmGet$director != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$director, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }
                    String realmGet$genre = obj.realmGet$genre();
                    if (realmGet$genre != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$genre, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$releaseDate = obj.realmGet$releaseDate();
                    if (realmGet$releaseDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$releaseDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$rating = obj.realmGet$rating();
                    if (realmGet$rating != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$rating, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    // rating_5based goes through nativeSetFloat and, like the booleans, has no
                    // null branch.
                    Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$rating_5based(), false);
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                    }
                    String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                    if (realmGet$backdrop_url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$backdrop_url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                    }
                    String realmGet$last_modified = obj.realmGet$last_modified();
                    if (realmGet$last_modified != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$last_modified, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                    }
                    String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                    if (realmGet$tmdb_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$tmdb_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_watched(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$is_recent(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$category_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                    }
                }
            } else if (clazz.equals(MovieModel.class)) {
                // The MovieModel first element gets the same 20 columns as in i, with a null
                // branch on each String column.
                MovieModel obj = (MovieModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(MovieModel.class);
                    long tableNativePtr = table.f;
                    a1_2 columnInfo = (a1_2) schema.a(MovieModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    String realmGet$extension = obj.realmGet$extension();
                    if (realmGet$extension != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extension, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$type = obj.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$rating = obj.realmGet$rating();
                    if (realmGet$rating != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$rating, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$category_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }
                    String realmGet$custom_sid = obj.realmGet$custom_sid();
                    if (realmGet$custom_sid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$custom_sid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$added = obj.realmGet$added();
                    if (realmGet$added != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$added, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                    if (realmGet$backdrop_url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$backdrop_url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                    if (realmGet$tmdb_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$tmdb_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                    }
                    // progress and time have no null branch and are written with nativeSetLong, as
                    // in i.
                    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, obj.realmGet$progress(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$time(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_locked(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_recent(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$category_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                    }
                }
            } else if (clazz.equals(EpisodeModel.class)) {
                // The EpisodeModel first element is handled as in i, except that nulls are written
                // and the link is cleared when there is no info object.
                EpisodeModel obj = (EpisodeModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(EpisodeModel.class);
                    long tableNativePtr = table.f;
                    y0_2 columnInfo = (y0_2) schema.a(EpisodeModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$stream_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    String realmGet$episode_num = obj.realmGet$episode_num();
                    if (realmGet$episode_num != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$episode_num, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$title = obj.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$container_extension = obj.realmGet$container_extension();
                    if (realmGet$container_extension != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$container_extension, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }

                    // A non-null link is resolved from the map first. On a miss, x0_2.e is called,
                    // not x0_2.d as in i, with the same map passed in.
                    EpisodeInfoModel episodeInfoModelObj = obj.realmGet$episodeInfoModel();
                    if (episodeInfoModelObj != null) {
                        Long cacheepisodeInfoModelIndex = (Long) cache.get(episodeInfoModelObj);
                        if (cacheepisodeInfoModelIndex == null) {
                            cacheepisodeInfoModelIndex = x0_2.e(realm, episodeInfoModelObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheepisodeInfoModelIndex, false);
                    } else {
                        // With no linked info object, the link column is cleared through
                        // nativeNullifyLink, which takes no trailing false argument, unlike the
                        // setters.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                    }

                    String realmGet$seasonId = obj.realmGet$seasonId();
                    if (realmGet$seasonId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$seasonId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$season_name = obj.realmGet$season_name();
                    if (realmGet$season_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$season_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$series_name = obj.realmGet$series_name();
                    if (realmGet$series_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$series_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, obj.realmGet$is_watched(), false);
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$category_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$stream_icon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$pro(), false);

                }
            } else if (clazz.equals(EpisodeInfoModel.class)) {
                // A first EpisodeInfoModel goes whole to x0_2.e with the map, and its result is
                // discarded. The remaining ones go to x0_2.f below.
                x0_2.e(realm, (EpisodeInfoModel) object, cache);
            } else if (clazz.equals(EPGChannel.class)) {
                // For the EPGChannel first element, the String columns, including Id, tv_archive,
                // direct_source and tv_archive_duration, each get a null branch, while the numbers
                // and flags are written directly.
                EPGChannel obj = (EPGChannel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(EPGChannel.class);
                    long tableNativePtr = table.f;
                    u0_2 columnInfo = (u0_2) schema.a(EPGChannel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$stream_type = obj.realmGet$stream_type();
                    if (realmGet$stream_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$stream_id = obj.realmGet$stream_id();
                    if (realmGet$stream_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                    String realmGet$stream_icon = obj.realmGet$stream_icon();
                    if (realmGet$stream_icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    String realmGet$Id = obj.realmGet$Id();
                    if (realmGet$Id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$Id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$added = obj.realmGet$added();
                    if (realmGet$added != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$added, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$category_id = obj.realmGet$category_id();
                    if (realmGet$category_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$category_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    String realmGet$custom_sid = obj.realmGet$custom_sid();
                    if (realmGet$custom_sid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$custom_sid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }
                    String realmGet$tv_archive = obj.realmGet$tv_archive();
                    if (realmGet$tv_archive != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$tv_archive, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$direct_source = obj.realmGet$direct_source();
                    if (realmGet$direct_source != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$direct_source, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$tv_archive_duration = obj.realmGet$tv_archive_duration();
                    if (realmGet$tv_archive_duration != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$tv_archive_duration, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    String realmGet$url = obj.realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                    }
                    String realmGet$category_name = obj.realmGet$category_name();
                    if (realmGet$category_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$is_locked(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_favorite(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_recent(), false);
                    // recent_pos, cell and channelID use nativeSetLong in both i and j.
                    Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$recent_pos(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$cell(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$channelID(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, obj.realmGet$selected(), false);
                }
            } else if (clazz.equals(CategoryModel.class)) {
                // For the CategoryModel first element, id, name and type are set or nulled, and
                // the two flags and two counts are written directly.
                CategoryModel obj = (CategoryModel) object;
                if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                    ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey();
                } else {
                    Table table = schema.b(CategoryModel.class);
                    long tableNativePtr = table.f;
                    s0_2 columnInfo = (s0_2) schema.a(CategoryModel.class);
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);

                    String realmGet$id = obj.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    String realmGet$name = obj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, obj.realmGet$isHidden(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, obj.realmGet$isCustomCategory(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, obj.realmGet$items_size(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, obj.realmGet$epg_channels(), false);
                    String realmGet$type = obj.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                }
            } else {
                // As in i, an unknown first class throws before any row exists.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // Only SeriesModel, MovieModel and CategoryModel stay inline below. The other three
            // classes are passed on together with the iterator and the map.
            if (iterator.hasNext()) {
                // The remaining objects are handled as instances of the first object's class.
                if (clazz.equals(SeriesModel.class)) {
                    OsObjectSchemaInfo schemaInfo = d1_2.h;
                    // The table, tableNativePtr and columnInfo are fetched once and reused for
                    // every remaining SeriesModel element.
                    Table table = schema.b(SeriesModel.class);
                    long tableNativePtr = table.f;
                    c1_2 columnInfo = (c1_2) schema.a(SeriesModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        // A later element of another model class fails this cast with
                        // ClassCastException.
                        SeriesModel obj = (SeriesModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            // New rows get all 22 columns, nulls included, in the same field order
                            // as the first-element code.
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                            }
                            String realmGet$stream_type = obj.realmGet$stream_type();
                            if (realmGet$stream_type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                            }
                            String realmGet$series_id = obj.realmGet$series_id();
                            if (realmGet$series_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$series_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                            }
                            String realmGet$stream_icon = obj.realmGet$stream_icon();
                            if (realmGet$stream_icon != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                            }
                            String realmGet$youtube = obj.realmGet$youtube();
                            if (realmGet$youtube != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$youtube, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                            }
                            String realmGet$plot = obj.realmGet$plot();
                            if (realmGet$plot != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$plot, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                            }
                            String realmGet$cast = obj.realmGet$cast();
                            if (realmGet$cast != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cast, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                            }
                            String realmGet$director = obj.realmGet$director();
                            if (realmGet$director != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$director, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                            }
                            String realmGet$genre = obj.realmGet$genre();
                            if (realmGet$genre != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$genre, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                            }
                            String realmGet$releaseDate = obj.realmGet$releaseDate();
                            if (realmGet$releaseDate != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$releaseDate, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                            }
                            String realmGet$rating = obj.realmGet$rating();
                            if (realmGet$rating != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$rating, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                            }
                            Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, obj.realmGet$rating_5based(), false);
                            String realmGet$category_id = obj.realmGet$category_id();
                            if (realmGet$category_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                            }
                            String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                            if (realmGet$backdrop_url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$backdrop_url, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                            }
                            String realmGet$last_modified = obj.realmGet$last_modified();
                            if (realmGet$last_modified != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$last_modified, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                            }
                            String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                            if (realmGet$tmdb_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$tmdb_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_watched(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, obj.realmGet$is_favorite(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, obj.realmGet$is_recent(), false);
                            String realmGet$category_name = obj.realmGet$category_name();
                            if (realmGet$category_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$category_name, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                            }
                            String realmGet$url = obj.realmGet$url();
                            if (realmGet$url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$url, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                            }
                        }
                    }
                } else if (clazz.equals(MovieModel.class)) {
                    // For MovieModel elements after the first, repeats are skipped and elements of
                    // this Realm only record their key. The rest are written with nulls included.
                    OsObjectSchemaInfo schemaInfo = b1_2.h;
                    Table table = schema.b(MovieModel.class);
                    long tableNativePtr = table.f;
                    a1_2 columnInfo = (a1_2) schema.a(MovieModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        // For [m1, m2, m1], the second m1 is skipped here, so two rows result, the
                        // same count i produces for that list.
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        MovieModel obj = (MovieModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, obj.realmGet$num(), false);
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                            }
                            String realmGet$stream_type = obj.realmGet$stream_type();
                            if (realmGet$stream_type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$stream_type, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                            }
                            String realmGet$stream_id = obj.realmGet$stream_id();
                            if (realmGet$stream_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$stream_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                            }
                            String realmGet$stream_icon = obj.realmGet$stream_icon();
                            if (realmGet$stream_icon != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stream_icon, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                            }
                            String realmGet$extension = obj.realmGet$extension();
                            if (realmGet$extension != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extension, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                            }
                            String realmGet$type = obj.realmGet$type();
                            if (realmGet$type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                            }
                            String realmGet$rating = obj.realmGet$rating();
                            if (realmGet$rating != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$rating, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                            }
                            String realmGet$category_id = obj.realmGet$category_id();
                            if (realmGet$category_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$category_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                            }
                            String realmGet$custom_sid = obj.realmGet$custom_sid();
                            if (realmGet$custom_sid != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$custom_sid, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                            }
                            String realmGet$added = obj.realmGet$added();
                            if (realmGet$added != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$added, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                            }
                            String realmGet$backdrop_url = obj.realmGet$backdrop_url();
                            if (realmGet$backdrop_url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$backdrop_url, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                            }
                            String realmGet$tmdb_id = obj.realmGet$tmdb_id();
                            if (realmGet$tmdb_id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$tmdb_id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                            }
                            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, obj.realmGet$progress(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, obj.realmGet$time(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, obj.realmGet$is_locked(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, obj.realmGet$is_favorite(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, obj.realmGet$is_recent(), false);
                            String realmGet$category_name = obj.realmGet$category_name();
                            if (realmGet$category_name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$category_name, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                            }
                            String realmGet$url = obj.realmGet$url();
                            if (realmGet$url != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$url, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                            }
                        }
                    }
                } else if (clazz.equals(EpisodeModel.class)) {
                    // In i the remaining episodes are written inline, but here the iterator and
                    // the map go to z0_2.c. The first episode's row key, if it got one, is
                    // therefore available there through the map.
                    z0_2.c(realm, iterator, cache);
                } else if (clazz.equals(EpisodeInfoModel.class)) {
                    // Remaining EpisodeInfoModel elements go to x0_2.f with the same iterator and
                    // map; the first one went to x0_2.e above.
                    x0_2.f(realm, iterator, cache);
                } else if (clazz.equals(EPGChannel.class)) {
                    // Remaining EPGChannel elements go to v0_2.d here, where i uses v0_2.c.
                    v0_2.d(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    // CategoryModel elements after the first stay on the inline path, with nulls
                    // written for id, name and type.
                    OsObjectSchemaInfo schemaInfo = t0.h;
                    Table table = schema.b(CategoryModel.class);
                    long tableNativePtr = table.f;
                    s0_2 columnInfo = (s0_2) schema.a(CategoryModel.class);
                    RealmModel object2;
                    while (iterator.hasNext()) {
                        object2 = (RealmModel) iterator.next();
                        // For [c1, c2, c2], c1 gets its row in the first-element code and c2 gets
                        // one here, and the second c2 is skipped.
                        if (cache.containsKey(object2)) {
                            continue;
                        }
                        CategoryModel obj = (CategoryModel) object2;
                        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm != null
                                && ((RealmObjectProxy)obj).realmGet$proxyState().realm.configuration.path.equals(configuration.path)) {
                            cache.put(obj, ((Row)((RealmObjectProxy)obj).realmGet$proxyState().row).getObjectKey());
                        } else {
                            long rowIndex = OsObject.createRow(table);
                            cache.put(obj, rowIndex);

                            String realmGet$id = obj.realmGet$id();
                            if (realmGet$id != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                            }
                            String realmGet$name = obj.realmGet$name();
                            if (realmGet$name != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, obj.realmGet$isHidden(), false);
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, obj.realmGet$isCustomCategory(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, obj.realmGet$items_size(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, obj.realmGet$epg_channels(), false);
                            String realmGet$type = obj.realmGet$type();
                            if (realmGet$type != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$type, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                            }
                        }
                    }
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers false for each of the six model classes, so the answer does not depend on which of
     * them is asked about. Any other class throws the exception from
     * getMissingProxyClassException, and a null class fails at the first equals with
     * NullPointerException.
     */
    @Override
    public boolean k(Class clazz) {
        if (clazz.equals(SeriesModel.class)) {
            return false;
        } else if (clazz.equals(MovieModel.class)) {
            return false;
        } else if (clazz.equals(EpisodeModel.class)) {
            return false;
        } else if (clazz.equals(EpisodeInfoModel.class)) {
            return false;
        } else if (clazz.equals(EPGChannel.class)) {
            return false;
        } else if (clazz.equals(CategoryModel.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an instance of the type paired with clazz (the same type a constructs for that
     * class). The build happens between objectContext.b and objectContext.a. The finally block
     * guarantees that every b call made here is followed by exactly one a call. That holds even
     * when clazz is null or outside the six classes, or when the cast of baseRealm to BaseRealm fails,
     * because that cast sits inside the try. acceptDefaultValue is forwarded to b unchanged,
     * whereas a always passes false at the same position.
     */
    @Override
    public RealmModel l(Class clazz, Object baseRealm, Row row, ColumnInfo schema, boolean acceptDefaultValue) {
        final List<String> excludeFields = Collections.<String>emptyList();
        // objectContext is read once, before the try, so the finally block calls a on the very
        // object that b was called on.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, schema, acceptDefaultValue);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            // For MovieModel.class a new b1_2 is built, cast to MovieModel and returned as
            // RealmModel. The other classes map to d1_2, z0_2, x0_2, v0_2 and t0 in the same way.
            if (clazz.equals(SeriesModel.class)) {
                return (RealmModel) clazz.cast(new d1_2());
            } else if (clazz.equals(MovieModel.class)) {
                return (RealmModel) clazz.cast(new b1_2());
            } else if (clazz.equals(EpisodeModel.class)) {
                return (RealmModel) clazz.cast(new z0_2());
            } else if (clazz.equals(EpisodeInfoModel.class)) {
                return (RealmModel) clazz.cast(new x0_2());
            } else if (clazz.equals(EPGChannel.class)) {
                return (RealmModel) clazz.cast(new v0_2());
            } else if (clazz.equals(CategoryModel.class)) {
                return (RealmModel) clazz.cast(new t0());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // The return expression is evaluated before finally runs, so the constructor has
            // finished when objectContext.a is called. When an exception is thrown, a still runs
            // before the exception leaves l.
            objectContext.a();
        }
    }

    /**
     * Returns true on every call, regardless of state or arguments.
     */
    @Override
    public boolean m() {
        return true;
    }
}
