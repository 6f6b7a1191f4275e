/*
 * Gates the app behind three term agreements: the OK button's clickable state follows the three
 * checkboxes, and a confirm tap with any box unticked shows a toast instead of proceeding. Each
 * term text is rendered from HTML resources, and tapping it passes showTermWeb a title and a path
 * of the form "kind/" plus ProjectDefine.APP_KEY. When all boxes are ticked, the agreement is
 * written through appCore's device, Intro is started, and this screen finishes. The checkbox state
 * is the only shared state and is read live from the binding each time.
 */
package norsaria.driver.mobileapp.ui.term

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityTermBinding
import norsaria.driver.mobileapp.ui.intro.Intro

@AndroidEntryPoint
class TermActivity : Hilt_TermActivity<ActivityTermBinding>() {
    /**
     * True when at least one box is unticked; for example ticked, ticked, unticked gives true, and
     * only all three ticked gives false.
     */
    private val hasUncheckedTerms: Boolean
        get() = !binding.chkTerms01.isChecked ||
                !binding.chkTerms02.isChecked ||
                !binding.chkTerms03.isChecked

    // Stores the agreement and moves on to the intro screen
    private fun acceptTermsAndProceed() {
        // If appCore or its device is null the write is skipped, yet the screen still moves on to
        // Intro.
        appCore?.device?.writeMemberTermAgree(true)

        val intent = Intent(this@TermActivity, Intro::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from Intro does not
        // return to the terms.
        finish()
    }


    private fun showTermsOfService(activity: TermActivity, view: View) {
        activity.showTermWeb(
            activity.getString(R.string.terms_1_title),
            "terms/${ProjectDefine.APP_KEY}"
        )
    }

    private fun showPrivacyPolicy(activity: TermActivity, view: View) {
        activity.showTermWeb(
            activity.getString(R.string.terms_2_title),
            "privacy/${ProjectDefine.APP_KEY}"
        )
    }

    private fun showLocationTerms(activity: TermActivity, view: View) {
        activity.showTermWeb(
            activity.getString(R.string.terms_3_title),
            "location/${ProjectDefine.APP_KEY}"
        )
    }

    private fun onTerms01CheckedChanged(
        activity: TermActivity,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // All three checkbox handlers ignore which box changed and its new state; they simply
        // recompute the button from all three boxes.
        activity.updateOkButtonState()
    }

    private fun onTerms02CheckedChanged(
        activity: TermActivity,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        activity.updateOkButtonState()
    }

    private fun onTerms03CheckedChanged(
        activity: TermActivity,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        activity.updateOkButtonState()
    }

    private fun onConfirmClicked(activity: TermActivity, view: View) {
        // Checked again here because setOnClickListener in onCreate makes the button clickable,
        // and it stays so until a checkbox changes, so a tap with nothing ticked can reach this
        // method; the toast says all terms must be agreed to.
        if (activity.hasUncheckedTerms) {
            Toast.makeText(activity, "모든 이용 약관에 동의하셔야 이용 가능합니다.", Toast.LENGTH_SHORT).show()
            return
        }
        activity.acceptTermsAndProceed()
    }


    private fun updateOkButtonState() {
        // Clickable only when none of the three boxes is unticked.
        binding.btnTermsOk.isClickable = !(hasUncheckedTerms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Html.fromHtml turns markup in the string resource into styled text for the TextView.
        binding.tvwTerms01.text = Html.fromHtml(getString(R.string.terms_1))
        binding.tvwTerms01.setOnClickListener { view: View ->
            showTermsOfService(this@TermActivity, view)
        }

        binding.tvwTerms02.text = Html.fromHtml(getString(R.string.terms_2))
        binding.tvwTerms02.setOnClickListener { view: View ->
            showPrivacyPolicy(this@TermActivity, view)
        }

        binding.tvwTerms03.text = Html.fromHtml(getString(R.string.terms_3))
        binding.tvwTerms03.setOnClickListener { view: View ->
            showLocationTerms(this@TermActivity, view)
        }

        binding.chkTerms01.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            onTerms01CheckedChanged(this@TermActivity, button, isChecked)
        }

        binding.chkTerms02.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            onTerms02CheckedChanged(this@TermActivity, button, isChecked)
        }

        binding.chkTerms03.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            onTerms03CheckedChanged(this@TermActivity, button, isChecked)
        }

        // Registered after the checkbox listeners and before any box changes, so the button starts
        // out clickable and relies on onConfirmClicked for the guard.
        binding.btnTermsOk.setOnClickListener { view: View ->
            onConfirmClicked(this@TermActivity, view)
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityTermBinding {
        return ActivityTermBinding.inflate(inflater)
    }
}
