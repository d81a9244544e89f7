/*
 * Shows one chat photo full screen. onCreate reads the photo path, the list of paths, the message,
 * a source tag and a result listener from the arguments. onViewCreated then binds the views, loads
 * the photo with Glide and wires touch and click handlers for back, reply and delete. The Glide
 * request carries a callback built from this fragment through PostponedEnterTransitionAction. Most
 * fields are public, and each click listener is built with this fragment.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import app.model2.MessageEntity
import app.ui.clicks.ClickActionListener
import app.ui.handlers.AlphaTouchListener
import app.ui.handlers.ScreenClickListener
import app.ui.handlers.SwitchClickListener

class PhotoFragment : Fragment(R.layout.fragment_photo) {
    lateinit var imageView: ImageView
    var photoPaths: ArrayList<String>? = null
    private lateinit var photoCount: TextView
    var photoDbPath: String? = null
    lateinit var backLinearLayout: LinearLayout
    lateinit var replyView: View
    lateinit var deleteView: View
    lateinit var resultListener: MessageActionListener
    lateinit var message: MessageEntity
    @JvmField
    var sourceTag: String? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, message and resultListener stay uninitialized and reading them
        // throws. With arguments, param3 and param5 must hold serializable values of those types,
        // or the casts throw.
        arguments?.let {
            photoDbPath = it.getString("param1")
            photoPaths = it.getStringArrayList("param2")
            message = (it.getSerializable("param3") as MessageEntity)
            sourceTag = (it.getString("param4"))
            resultListener = (it.getSerializable("param5") as MessageActionListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backContainerLayout = view.findViewById<LinearLayout>(R.id.photo_back_container_linear_layout)
        val bottomContainerLayout = view.findViewById<LinearLayout>(R.id.photo_bottom_container_linear_layout)
        backLinearLayout = view.findViewById<LinearLayout>(R.id.photo_back_linear_layout)
        val backView = view.findViewById<View>(R.id.photo_back_view)
        val backTextView = view.findViewById<TextView>(R.id.photo_back_text_view)
        photoCount = view.findViewById<TextView>(R.id.photo_count)
        imageView = view.findViewById<ImageView>(R.id.photo_image_view)
        replyView = view.findViewById<View>(R.id.photo_reply)
        deleteView = view.findViewById<View>(R.id.photo_delete)

        backLinearLayout.setOnTouchListener(PressAlphaListener())
        replyView.setOnTouchListener(AlphaTouchListener(1))
        deleteView.setOnTouchListener(PressAlphaTouchListener())
        Glide
            .with(requireContext())
            .load(photoDbPath)
            .A(
                GlideImageCallback(
                    PostponedEnterTransitionAction(this),
                    EmptyResultHandler.INSTANCE
                )
            )
            .into(imageView)
        // The counter is one-based. If photoDbPath is the third of five paths, indexOf gives 2 and
        // the text reads "3 / 5". A path missing from the list shows as 0.
        photoCount.text = "${photoPaths?.let { it.indexOf(photoDbPath) + 1 }} / ${photoPaths?.size}"
        backLinearLayout.setOnClickListener(SwitchClickListener(8, this))
        replyView.setOnClickListener(ClickActionListener(12,this))
        deleteView.setOnClickListener(ScreenClickListener(9, this))
    }
}
