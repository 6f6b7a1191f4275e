/*
 * Shows a web page whose url and title arrive as intent extras keyed by string resources. A
 * missing or blank url closes the screen before anything is shown; otherwise the toolbar gets the
 * title and a back button that finishes the activity, and the url is loaded with JavaScript on and
 * the cache bypassed.
 */
package norsaria.driver.mobileapp.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityWebviewBinding

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding>() {
    private fun onBackClicked(activity: WebViewActivity, view: View) {
        activity.finish()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent(url: String) {
        // Setting a WebViewClient keeps navigation inside this WebView instead of passing links to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE fetches every resource from the network, so edited pages show without
        // stale copies.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.loadUrl(url)
    }

    private fun setupToolbar(title: String) {
        setSupportActionBar(binding.toolbar)
        // The default action bar title, logo and up button are hidden; the layout's own title text
        // and back button take their place.
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            binding.toolbarTitle.text = title
            binding.toolbarBtnBack.setOnClickListener { view: View ->
                onBackClicked(this@WebViewActivity, view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data binding expressions in the layout observe LiveData against this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        val intent = intent
        // A missing extra becomes an empty string; a blank url closes the screen without loading.
        val url = intent?.getStringExtra(getString(R.string.key_url)) ?: ""

        val title = intent?.getStringExtra(getString(R.string.key_title)) ?: ""

        if (url.isBlank()) {
            finish()
            return
        }

        // Runs only after the blank url check, so a closing screen never sets up its toolbar or
        // loads a page.
        setupToolbar(title)

        loadWebContent(url)
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(inflater)
    }
}
