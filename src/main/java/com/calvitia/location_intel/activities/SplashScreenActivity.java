/*
 * Picks the first screen at launch and then starts the positioning core. onCreate reads the stored
 * sign-in from AuthenticationManager. If the sign-in is complete it calls initializeCore at once;
 * if not, it opens LoginActivity for a result. onActivityResult then either resumes with
 * initializeCore or closes the activity. The core reports progress and outcome into the binding's
 * spinner and status text, so the binding must be set before either path runs.
 */
package com.calvitia.location_intel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.location_intel.R;
import com.calvitia.location_intel.databinding.ActivitySplashScreenBinding;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CoreParams;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.SdkStatusUpdate;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.util.HashSet;

/** The launcher: a saved login goes on into the SDK, otherwise the login screen comes first. */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Request code that lets onActivityResult tell the login result apart from any other result.
     */
    private static final int REQUEST_LOGIN = 1;
    private ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the branch because the init callbacks in initializeCore write to these
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        AuthenticationManager authManager = new AuthenticationManager(this, null);
        HashSet<Integer> allowedProperties = authManager.getAllowedProperties();
        // All three must hold: a missing login request, a null property set or an empty one each
        // send the user to the login screen instead.
        if (authManager.getAuthLoginRequest() != null && allowedProperties != null && !allowedProperties.isEmpty()) {
            initializeCore();
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here and leave the activity as it is.
        if (requestCode != REQUEST_LOGIN) return;
        if (resultCode == RESULT_OK) {
            initializeCore();
        } else {
            // A cancelled or failed login closes the splash rather than leaving it on a spinner
            // with nothing running.
            finish();
        }
    }

    private void initializeCore() {
        // The core is reached through the application object, so the cast requires the app to run
        // as CalvitiaBaseApplication.
        CoreApi coreApi = ((CalvitiaBaseApplication) getApplication()).getCoreApi(this);
        coreApi.setup().initialize(CoreParams.newBuilder().build(), new CoreApi.CoreInitCallback() {
            @Override
            public void onSuccess() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull SdkError status) {
                binding.progressBar.setVisibility(View.GONE);
                // On failure the spinner hides and the error's string form stays as the last
                // status shown.
                binding.tvStatus.setText(status.toString());
            }

            @Override
            public void onStatusUpdate(@NonNull SdkStatusUpdate sdkUpdate) {
                // Posted through runOnUiThread before touching the view; each message replaces the
                // previous status text.
                runOnUiThread(() -> binding.tvStatus.setText(sdkUpdate.message));
            }
        });
    }
}
