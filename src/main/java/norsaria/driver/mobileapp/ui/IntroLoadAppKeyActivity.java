/*
 * Lets the user type a brand code, stores it in the private PrefData preferences under the
 * key_brand_code string, and then hands over to the Intro screen. The code is saved exactly as
 * typed with no check, so an empty field stores an empty string.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.ActivityBrandCodeInputBinding;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.intro.Intro;

public class IntroLoadAppKeyActivity extends BaseActivity {

    private EditText m_edt_input_brand_code = null;

    /**
    * Called when the activity is first created.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_edt_input_brand_code = findViewById(R.id.edt_input_brand_code);

        View btn_input_brand_code = findViewById(R.id.btn_input_brand_code);
        btn_input_brand_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences pref = getSharedPreferences("PrefData", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                // 브랜드코드를 로컬 저장소에 저장
                editor.putString(getString(R.string.key_brand_code), m_edt_input_brand_code.getText().toString());
                // commit writes synchronously, so the value is stored before Intro starts.
                editor.commit();

                Intent intent = new Intent(IntroLoadAppKeyActivity.this, Intro.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from Intro does not
                // return here.
                finish();
            }
        });
    }

    @NonNull
    @Override
    public ActivityBrandCodeInputBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityBrandCodeInputBinding.inflate(inflater);
    }

}
