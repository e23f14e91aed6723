/*
 * Runs the Dropbox sign-in screen and reports the outcome to the caller. When hasToken() is true,
 * both onCreate and onResume set RESULT_OK with a "hasToken" extra, store the "is_dropbox_login"
 * flag and close the screen. Otherwise onCreate wires the buttons and clicks login at once, which
 * starts OAuth2 with the app key. onResume then shows or hides the account views and enables or
 * disables the session buttons based on the token. loadData fetches the current account through
 * GetCurrentAccountTask and fills in the email, name and account type.
 */
package com.example.smsbackup.dropbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dropbox.core.v2.users.FullAccount;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;

public class UserActivity extends DropboxActivity {

    /**
     * Read from the "BackUpProceed" intent extra and false when that extra is absent; it only
     * decides whether the proceed button is made visible.
     */
    boolean backUpProceed;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        backUpProceed = getIntent().getBooleanExtra("BackUpProceed",false);
        setContentView( R.layout.dropbox_activity_user );

        Toolbar toolbar = findViewById( R.id.app_bar );
        setSupportActionBar(toolbar);
        // With a stored token, the caller gets RESULT_OK with "hasToken", the login flag is
        // saved and the screen closes without a new login.
        if (hasToken()) {
            try {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("hasToken", true);
                setResult(Activity.RESULT_OK, returnIntent);
                SharedPrefHelper.writeBoolean("is_dropbox_login", true);
                finish();
            }
            catch (Exception e){}
            return;
        }

        Button loginButton = findViewById( R.id.login_button );
        loginButton.setOnClickListener( new View.OnClickListener() {
            public void onClick( View v ) {
                startOAuth2Authentication( UserActivity.this, getString( R.string.app_key ), null);
            }
        } );
        // Firing the click handler here starts the OAuth2 flow as soon as the screen opens without
        // a token, without waiting for the user.
        loginButton.callOnClick();

        Button files = findViewById( R.id.files_button );
        files.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                startActivity( FilesActivity.getIntent( UserActivity.this, "" ) );
            }
        } );

        Button proceedButton = findViewById(R.id.proceed_backup);
        // The button keeps its layout visibility unless the caller set the flag; no branch here
        // hides it.
        if(backUpProceed)
            proceedButton.setVisibility(View.VISIBLE);

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This closes the screen without calling setResult, so the caller receives
                // RESULT_CANCELED unless a result was set earlier.
                UserActivity.this.finish();
                Toast.makeText(UserActivity.this,"Click Next to Proceed",Toast.LENGTH_LONG).show();
            }
        });

        Button openWith = findViewById( R.id.open_with );
        openWith.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // This starts another instance of this same activity rather than reusing the
                // current one.
                Intent intent = new Intent( UserActivity.this, UserActivity.class );
                UserActivity.this.startActivity( intent );
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground, so a token that appeared
        // while the screen was in the background is detected here and the screen closes with
        // RESULT_OK.
        if (hasToken()) {
            try {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("hasToken", true);
                setResult(Activity.RESULT_OK, returnIntent);
                SharedPrefHelper.writeBoolean("is_dropbox_login", true);
                finish();
            }
            catch (Exception e){}
            // finish() does not end this method, so these view updates still run on the closing
            // screen.
            findViewById( R.id.login_button ).setVisibility( View.GONE );
            findViewById( R.id.email_text ).setVisibility( View.VISIBLE );
            findViewById( R.id.name_text ).setVisibility( View.VISIBLE );
            findViewById( R.id.type_text ).setVisibility( View.VISIBLE );
            findViewById( R.id.files_button ).setEnabled( true );
            findViewById( R.id.open_with ).setEnabled( true );
        } else {
            findViewById( R.id.login_button ).setVisibility( View.VISIBLE );
            findViewById( R.id.email_text ).setVisibility( View.GONE );
            findViewById( R.id.name_text ).setVisibility( View.GONE );
            findViewById( R.id.type_text ).setVisibility( View.GONE );
            findViewById( R.id.files_button ).setEnabled( false );
            findViewById( R.id.open_with ).setEnabled( false );
        }
    }

    @Override protected void loadData() {
        GetCurrentAccountTask.Callback callback = new GetCurrentAccountTask.Callback() {
            @Override public void onComplete( FullAccount result ) {
                ((TextView) findViewById( R.id.email_text )).setText( result.getEmail() );
                ((TextView) findViewById( R.id.name_text )).setText( result.getName().getDisplayName() );
                ((TextView) findViewById( R.id.type_text )).setText( result.getAccountType().name() );
            }

            @Override public void onError(Exception e) {
                // Inside the anonymous callback, getClass() refers to the callback's class, so the
                // log tag is that class's name, not UserActivity's.
                Log.e( getClass().getName(), "Failed to get account details.", e );
            }
        };
        // Each call starts a new task, and its result or error reaches the callback above.
        new GetCurrentAccountTask( DropboxClientFactory.getClient(), callback ).execute();
    }

}
