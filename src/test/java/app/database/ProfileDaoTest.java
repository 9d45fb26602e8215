/*
 * Runs the profile DAO against the real Room database under Robolectric. Each test gets the
 * singleton database, and the @After step closes it and clears the singleton so the next test
 * opens a new instance. One test goes through insert, ordered read, read by id, update and delete,
 * checking each result.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.local.Profile;

import com.on.player.ki.fr.room.OneStoreRoomDatabase;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHost;

/** The profiles table as the splash and the profile screens use it (ProfileDaoImpl's SQL). */
@RunWith(RobolectricTestRunner.class)
public class ProfileDaoTest {
   @BeforeClass
   public static void host() {
      AppHost.start();
   }

   private final ProfileDao dao = OneStoreRoomDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).profileDao();

   @After
   public void closeDatabase() {
      // Closing alone would leave a closed instance in the singleton; clearing it makes
      // getInstance build a new one for the next test.
      OneStoreRoomDatabase.instance.close();
      OneStoreRoomDatabase.instance = null;
   }

   @Test
   public void storesProfilesNewestFirstAndEditsAndDeletesThem() {
      // Both profiles pass 0L as id, and the asserts expect the database to assign increasing ids.
      long older = dao.insertProfile(new Profile(0L, "Kitchen", "anna", "pw1", "http://panel.test", 1_000L, 1_000L, "", false)).blockingGet();
      long newer = dao.insertProfile(new Profile(0L, "Living room", "ben", "pw2", "http://panel.test", 2_000L, 2_000L, "1234", true)).blockingGet();
      assertTrue(older > 0 && newer > older);

      // Living room was inserted second, with the larger times (2_000 against 1_000), and must
      // come first.
      List<Profile> all = dao.getAllProfiles().blockingGet();
      assertEquals("Living room", all.get(0).profileName);
      assertEquals("Kitchen", all.get(1).profileName);
      assertEquals("1234", all.get(0).appPassword);
      assertTrue(all.get(0).isControlParentalActivated);

      Profile kitchen = dao.getProfileById(older).blockingGet();
      kitchen.profileName = "Study";
      // updateProfile emits the number of rows changed: exactly one.
      assertEquals(1, (int) dao.updateProfile(kitchen).blockingGet());
      assertEquals("Study", dao.getProfileById(older).blockingGet().profileName);

      // deleteProfile also emits the rows removed; one profile must remain.
      assertEquals(1, (int) dao.deleteProfile(kitchen).blockingGet());
      assertEquals(1, dao.getAllProfiles().blockingGet().size());
   }
}
