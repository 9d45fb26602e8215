/*
 * Room database for the player that exposes four DAOs. Room generates the implementations of those
 * DAOs. Companion.getInstance builds the database with the application context and caches it in
 * the volatile instance field. Calls made after that return the cached database without locking.
 */
package com.on.player.ki.fr.room;

import android.content.Context;

import database.PlayerDao;
import app.database.ProfileDao;
import app.database.StreamDao;
import app.database.VodDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class OneStoreRoomDatabase extends RoomDatabase {

  /**
   * Room's generated subclass implements these abstract DAO getters; the method names need not
   * match the DAO types they return.
   */
  public abstract StreamDao movieDao();

  public abstract VodDao seriesDao();

  public abstract ProfileDao profileDao();

  public abstract PlayerDao liveDao();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final OneStoreRoomDatabase getInstance(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      OneStoreRoomDatabase db, firstOrNull = instance;
      if (firstOrNull == null) {
        synchronized (this) {
          // Create database here
          RoomDatabase.Builder<OneStoreRoomDatabase> builder = Room.databaseBuilder(
              context.getApplicationContext(),
              OneStoreRoomDatabase.class,
              "one_player_db"
          );
          // When the schema version changes without a matching migration, Room drops and recreates
          // the tables, discarding the stored rows.
          builder.fallbackToDestructiveMigration();
          // Lets DAO calls run on the main thread instead of Room throwing.
          builder.allowMainThreadQueries();
          db = (OneStoreRoomDatabase) builder.build();
          instance = db;
        }
        return db;
      } else {
        return firstOrNull;
      }
    }
  }

  /**
   * Declared volatile so that a database built under the lock is visible to threads that read this
   * field without the lock.
   */
  public static volatile OneStoreRoomDatabase instance;
}
