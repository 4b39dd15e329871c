/*
 * Shows a sign-in form, prefilled from the credentials the authentication manager has stored, and
 * submits them through that manager. A successful answer is handled on a dedicated HandlerThread,
 * which wipes the app's data directory when a different email signs in and then fetches the
 * licence. The main looper then either returns the serialized response and opens the splash
 * screen, or reports the licence failure. Other result codes unlock the form and show an error
 * toast, and a network failure also checks the entered credentials against the stored ones. The
 * mIsLocked flag blocks repeated submissions while a request is in flight and drives whether the
 * inputs are enabled.
 */
package com.calvitia.location_intel.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.calvitia.location_intel.R;
import com.calvitia.location_intel.databinding.ActivityLoginBinding;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.TimeHelper;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthLogin;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/** Activity which displays a login screen to the user. */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private AuthenticationManager authManager;
    private WebApiClient webApiClient;
    private CalvitiaLicence calvitiaLicence;
    /**
     * True while a login request or its licence fetch is running, and attemptLogin returns at once
     * while it is set. It is changed both from the login callback and from a task posted to the
     * main looper.
     */
    private final AtomicBoolean mIsLocked = new AtomicBoolean(false);
    /**
     * Email of the credentials stored before this screen opened. A successful login with a
     * different email, or with no stored email, triggers removal of the data directory.
     */
    private String mStoredEmail = null;

    /**
     * Runs the post-login cleanup and licence download away from the main thread. It is started in
     * onCreate and quit in onDestroy.
     */
    private final HandlerThread loginThread = new HandlerThread("loginThread");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the login form.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        webApiClient = new WebApiClient(this);
        authManager = new AuthenticationManager(this, webApiClient);
        calvitiaLicence = new CalvitiaLicence(this, webApiClient);

        // Must be started before a successful login, because the callback builds a Handler from
        // its looper, and getLooper returns null for a thread that was never started.
        loginThread.start();

        Params.initialize(this);
        hideProgress();

        // The previously stored request, if any, supplies both the email kept for comparison and
        // the values prefilled into the form.
        AuthLogin.Request authLoginRequest = authManager.getAuthLoginRequest();
        mStoredEmail = authLoginRequest != null ? authLoginRequest.email : null;

        EditText emailEditText = binding.email.getEditText();
        EditText passwordEditText = binding.password.getEditText();

        if(emailEditText != null){
            // The keyboard's done or enter action on the email field moves focus to the password
            // field instead of submitting.
            emailEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    binding.password.requestFocus();
                    return true;
                }
                return false;
            });
            emailEditText.setText(authLoginRequest != null ? authLoginRequest.email : "");
        }

        if(passwordEditText != null) {
            passwordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            });
            // The password field is prefilled with the stored passwordHash value, so submitting it
            // unchanged sends that stored value.
            passwordEditText.setText(authLoginRequest != null ? authLoginRequest.passwordHash : "");
        }

        binding.emailSignInButton.setOnClickListener(buttonView -> attemptLogin());

        // Applies the initial unlocked state to the button and both inputs.
        updateView();
    }

    /**
     * Validates both fields, locks the form and sends the login request. The callback sorts the
     * result code into success, credential, access, licence-update and network branches, and each
     * failure branch unlocks the form again.
     */
    private void attemptLogin() {
        Logger.d("attemptLogin: ");
        if (mIsLocked.get()) {
            Logger.wtf("Attempt Login, but Login Locked.");
            return;
        }

        // Reset errors.
        binding.email.setError(null);
        binding.password.setError(null);

        // Store values at the time of the login attempt.
        EditText emailEditText = binding.email.getEditText();
        // Only the email is trimmed; the password is submitted exactly as typed, including
        // surrounding spaces.
        String enteredEmail = emailEditText != null ? emailEditText.getText().toString().trim() : "";
        EditText passwordEditText = binding.password.getEditText();
        String enteredPassword = passwordEditText != null ? passwordEditText.getText().toString() : "";

        // Check for a valid email address.
        if (TextUtils.isEmpty(enteredEmail)) {
            binding.email.setError(getString(R.string.error_field_required));
            binding.email.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(enteredPassword)) {
            binding.password.setError(getString(R.string.error_field_required));
            binding.password.requestFocus();
            return;
        }


        // Show a progress spinner while attempting the user login.
        toggleLocked(true);
        showProgress(null);

        Logger.d("attemptLogin: ");
        // Start time for the elapsed label in the logs; for example, a response 1500 ms later
        // gives TimeHelper a difference of 1500.
        long loginStartTime = System.currentTimeMillis();
        final String submittedEmail =  enteredEmail;
        authManager.login(this, new AuthLogin.Request(enteredEmail, enteredPassword), loginResponse -> {
            String dt = TimeHelper.toLabel(System.currentTimeMillis()-loginStartTime);
            // A missing response is treated as a network failure (3).
            int result = loginResponse!=null? loginResponse.getResult() : 3;

            switch (result) {
                case 0:
                case 1: {
                    
                    Logger.d("loginSucceed: dt: %s", dt);

                    // Codes 0 and 1 are handled alike. The data wipe and the licence request
                    // block, so they run on loginThread, and the outcome is posted back to the
                    // main looper for UI work.
                    Handler mBackgroundHandler = new Handler(loginThread.getLooper());
                    mBackgroundHandler.post(()->{

                        // Clear local data when a different user signs in.
                        if(mStoredEmail == null || mStoredEmail.isEmpty() || !submittedEmail.equals(mStoredEmail)){
                            removeAllDatabases_Sync();                            
                        }

                        // Uses the licence id from the login response. A false result keeps the
                        // user on this screen with the form unlocked.
                        boolean licenceValid = calvitiaLicence.getLicenceFromServer(loginResponse.licenceId);
                        Handler mForegroundHandler = new Handler(Looper.getMainLooper());

                        mForegroundHandler.post(()->{
                            if(licenceValid){
                                mIsLocked.set(false);
                                hideProgress();
                                Intent intent = new Intent();
                                // The whole response is returned as JSON in the result intent,
                                // keyed by the response class's full name.
                                intent.putExtra(AuthLogin.Response.class.getName(), new Gson().toJson(loginResponse));
                                setResult(RESULT_OK, intent);
                                // finish only schedules closing, so showMainActivity still runs
                                // afterwards and starts the splash screen.
                                finish();
                                showMainActivity();
                            }else{
                                Logger.d("loginSucceedButLicenceUpdateFailed: ");
                                toggleLocked(false);
                                hideProgress();
                                Toast.makeText(LoginActivity.this, getString(R.string.error_licence_download), Toast.LENGTH_LONG).show();
                            }
                        });
                    });

                } break;
                case 4: {
                    Logger.d("loginFailedAuthenticationIssue: dt: %s",dt);
                    toggleLocked(false);
                    hideProgress();
                    Toast.makeText(LoginActivity.this, getString(R.string.error_incorrect_credentials), Toast.LENGTH_LONG).show();
                    binding.password.requestFocus();
                } break;
                case 5: {
                    Logger.d("loginFailedAuthorizationIssue: dt: %s",dt);
                    toggleLocked(false);
                    hideProgress();
                    Toast.makeText(LoginActivity.this, getString(R.string.error_no_access), Toast.LENGTH_LONG).show();
                } break;
                case 2: {
                    Logger.d("loginSucceedButLicenceUpdateRequired: dt: %s",dt);
                    toggleLocked(false);
                    hideProgress();
                    Toast.makeText(LoginActivity.this, getString(R.string.error_licence_update), Toast.LENGTH_LONG).show();
                } break;
                case 3: {
                    Logger.d("loginFailedNetworkIssue: dt: %s",dt);
                    toggleLocked(false);
                    hideProgress();
                    Toast.makeText(LoginActivity.this, getString(R.string.error_no_network), Toast.LENGTH_LONG).show();
                    // After a network failure the entered credentials are compared with the stored
                    // ones, so a returning user can still get in without a connection.
                    tryLocalLogin(submittedEmail, enteredPassword);
                } break;
            }
        });

        
    }

    private void hideProgress() {
        binding.progressContainer.setVisibility(View.INVISIBLE);
    }

    private void showProgress(String msg) {
        binding.progressContainer.setVisibility(View.VISIBLE);
        if (msg != null) {
            binding.progressText.setText(msg);
        } else {
            binding.progressText.setText(getString(R.string.action_sign_in_loading));
        }
    }

    /**
     * Copies this activity's launching intent, extras included, and points it at
     * SplashScreenActivity. REORDER_TO_FRONT brings an existing instance of it in the task to the
     * front instead of creating a new one.
     */
    private void showMainActivity() {
        Logger.d("showMainActivity:  ");
        Intent intent = new Intent(getIntent());
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setComponent(new ComponentName(getApplication(), SplashScreenActivity.class.getName()));
        Logger.d("showMainActivity:  intent %s", intent);
        startActivity(intent);
    }

    /**
     * Accepts the login offline only when a stored request exists, both the email and the password
     * string equal its stored values exactly, and the stored allowed-properties set is non-empty.
     * Otherwise nothing happens and the form stays unlocked.
     */
    private void tryLocalLogin(String email, String passwordHash) {
        AuthLogin.Request authRequest = authManager.getAuthLoginRequest();
        HashSet<Integer> allowedProperties = authManager.getAllowedProperties();
        if (authRequest != null && email.equals(authRequest.email) && passwordHash.equals(authRequest.passwordHash)
                && allowedProperties != null && !allowedProperties.isEmpty()) {
            setResult(RESULT_OK);
            finish();
            showMainActivity();
        }
    }

    //region handle DB
    private void removeAllDatabasesAsync(){
        new Thread(this::removeAllDatabases_Sync).start();
    }

    /**
     * Deletes each top-level entry of the app's data directory. File.delete removes only files and
     * empty directories, so a non-empty folder is logged as failed and kept. A null listing ends
     * without deleting anything.
     */
    private void removeAllDatabases_Sync(){
        File dir = getApplicationContext().getDataDir();


        if (dir!=null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                boolean deleted = file.delete();
                if (deleted) {
                    Logger.d("remove database succeed");
                } else {
                    Logger.d("remove database failed");
                }
            }
        }
    }

    //endregion

    public void toggleLocked(boolean isLocked) {
        // Stores the flag, then redraws the inputs from it.
        mIsLocked.set(isLocked);
        updateView();
    }

    private void updateView() {
        redrawLocked(mIsLocked);
    }


    private void redrawLocked(AtomicBoolean lock) {
        // Posted through runOnUiThread so it can be called from any thread. The lambda reads the
        // flag when it runs, so it shows the latest value rather than the one at posting time.
        runOnUiThread(() -> {
            binding.emailSignInButton.setEnabled(!lock.get());
            binding.email.setEnabled(!lock.get());
            binding.password.setEnabled(!lock.get());
        });
    }

    @Override
    public void onDestroy() {
        // Releases the managers and the cache. quit stops loginThread's looper, so any task still
        // queued there is dropped.
        authManager.onDestroy();
        calvitiaLicence.onDestroy();
        webApiClient.closeCache();
        loginThread.quit();
        super.onDestroy();
    }
}
