/*
 * Runnable that ends the splash screen: it makes the loading view invisible, starts the next
 * activity chosen by action, and finishes the splash activity. It touches views, so it must run on
 * the main thread. Finishing the splash activity after startActivity removes it from the back
 * stack, so Back does not return to it.
 */
package app.session;

import android.content.Intent;

import app.databinding.SplashBaseBinding;
import com.on.player.ui.btf.SplashActivity;
import com.on.player.ui.fta.Bvn;
import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SplashNavigator implements Runnable {
    // 0: home screen, 1: profile creation, anything else: Bvn
    public final int action;
    public final SplashActivity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((SplashBaseBinding) splashActivity.getBinding()).loadingView.setVisibility(4);
                // Opens the home screen with the password dialog flag set to true.
                Intent intent = new Intent(splashActivity, HomeActivity.class);
                intent.putExtra("Should_Show_Password_Dialog", true);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int i2 = SplashActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(splashActivity2, "this$0");
                ((SplashBaseBinding) splashActivity2.getBinding()).loadingView.setVisibility(4);
                // Opens profile creation with the finish flag false. Casting null to Serializable
                // picks that putExtra overload, so both keys are stored with an explicit null
                // value.
                Intent intent2 = new Intent(splashActivity2, CreateCAActivity.class);
                intent2.putExtra("com.on.player.Just_Finish_Request", false);
                intent2.putExtra("com.on.player.Is_Edit_User", (Serializable) null);
                intent2.putExtra("com.on.player.Profile_User_Id", (Serializable) null);
                splashActivity2.startActivity(intent2);
                splashActivity2.finish();
                return;
            default:
                SplashActivity splashActivity3 = this.activity;
                int i3 = SplashActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(splashActivity3, "this$0");
                ((SplashBaseBinding) splashActivity3.getBinding()).loadingView.setVisibility(4);
                // Opens Bvn with no extras.
                splashActivity3.startActivity(new Intent(splashActivity3, Bvn.class));
                splashActivity3.finish();
                return;
        }
    }

    /**
     * The action is stored as given; any value other than 0 or 1 falls to the Bvn case.
     */
    public SplashNavigator(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }
}
