/*
 * Declares the account call as a Single that emits one UserFullInfo or fails.
 */
package source;

import com.on.player.ki.api.xApi.model.user.UserFullInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * The account of the IPTV panel (player_api.php with username and password, no action).
 */
public interface UserSource {

    Single<UserFullInfo> getUserInfo(Map<String, ? extends Object> queryMap);
}
