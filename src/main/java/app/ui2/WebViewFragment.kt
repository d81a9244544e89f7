/*
 * Shows a web page whose address and form body come from the "url_tag" and "post_data_tag"
 * arguments, sending the body UTF-8 encoded through WebView.postUrl. DOM storage and JavaScript
 * are turned on before loading, and the inner client checks every finished page. When a finished
 * URL equals the fixed completion address, the fragment removes itself through its parent fragment
 * manager.
 */
package app.ui2

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.zalritra.heavenappandroid.R

/** Loads a page with a POST request and removes itself once the 3-D Secure authorization is submitted. */
class WebViewFragment : Fragment(R.layout.fragment_web_view_screen) {

    lateinit var webView: WebView

    var url: String? = null
    var postData: String? = null

    /**
     * Inside the commit lambda `this` is the FragmentTransaction, so the fragment is reached
     * through this field.
     */
    val self: WebViewFragment = this

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            url = it.getString("url_tag")
            postData = it.getString("post_data_tag")
        }

        webView = view.findViewById(R.id.web_view_1)

        webView.webViewClient = WebPageClient()

        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // If either argument is missing, nothing is loaded and the view stays blank.
        if (url == null || postData == null) return
        webView.postUrl(url!!, postData!!.toByteArray(charset("UTF-8")))
    }

    inner class WebPageClient : WebViewClient() {

        public override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            val paths = acquiring.api.ApiEndpoints.submitMethods
            for (path in paths) {
                if (url.contains(
                    other = path,
                    ignoreCase = false
                )
                ) {
                    val _context = view.context
                    val activity: Activity = _context as Activity
                }
            }

            val completionUrl = "https://securepay.tinkoff.ru/rest/Submit3DSAuthorization"
            // The match is exact string equality, so the same address with a query string or a
            // trailing slash does not close the fragment.
            if (url == completionUrl) {
                println("3DS checking finish: Success")
                parentFragmentManager.commit {
                    remove(self)
                }
            }
            Log.e("TDSS", url)
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
