/*
 * Declares the Rx profile operations: insert yields the new row id, while update and delete yield
 * counts of affected rows.
 */
package app.database;

import app.local.Profile;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ProfileDao {

    Single<Long> insertProfile(Profile profile);

    Single<List<Profile>> getAllProfiles();

    Single<Profile> getProfileById(long id);

    Single<Integer> deleteProfile(Profile profile);

    Single<Integer> updateProfile(Profile profile);

}
