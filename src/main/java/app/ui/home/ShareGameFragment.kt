/*
 * Shows a game's sharing screen: translated labels, the title, the sharing code, the share link
 * and a QR code of that link. viewModel must be assigned before the view is created, since
 * onViewCreated reads its game right away. Tapping the link copies it to the clipboard as plain
 * text, and close calls navigateClose. The code and social buttons hand their clicks to
 * ActionClickListener and ClickHandler.
 */
package app.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dispatch.ClickHandler
import app.i18n.translate
import app.quiz.model.StringKey
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.databinding.FragmentShareGameBinding

class ShareGameFragment : Fragment() {

    //region Variables
    private var _binding                        : FragmentShareGameBinding? = null
    private val binding get()                   = _binding!!
    lateinit var viewModel                      : ShareViewModel

    //endregion

    //region Required methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_share_game, container, false)
        _binding = FragmentShareGameBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            shareDescLabel.text = StringKey.SHARE_NOTICE.translate()
            sharingCodeLabel.text = StringKey.SHARING_CODE.translate()
            shareSocialButton.text = StringKey.SHARE.translate()

            shareTitleLabel.text = viewModel.game.title
            // A code of "AB12" shows as "#AB12"; a null code leaves the button text empty.
            sharingCodeButton.text = if(viewModel.game.code != null)  "#" + viewModel.game.code else ""
            sharingCodeButton.setOnClickListener {
                ActionClickListener(this@ShareGameFragment, 0).onClick(it)
            }
            shareSocialButton.setOnClickListener {
                ClickHandler(this@ShareGameFragment, 17).onClick(it)
            }

            shareLinkButton.text = viewModel.game.link()
            shareLinkButton.setOnClickListener {
                (requireContext().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", viewModel.game.link()))
            }

            shareCloseButton.setOnClickListener {
                viewModel.navigateClose()
            }

            // Taille calculée à partir des dimensions de l'écran
            val windowManager = requireActivity().getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager

            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val screenWidth = size.x
            val screenHeight = size.y
            // The multiplication comes before the integer division. For a 1080 by 1920 screen, the
            // shorter side is 1080 and 3 * 1080 / 4 = 810, so the square QR image is 810 pixels
            // wide.
            val desiredSize = 3 * (screenWidth.coerceAtMost(screenHeight)) / 4 // Prendre 3/4 de la dimension la plus courte de l'écran

            // Construction du QR code à partir du lien de partage
            val qrData = QRCodeWriter().encode(viewModel.game.link(), BarcodeFormat.QR_CODE, desiredSize, desiredSize)
            // Fills pixels in row-major order: x = index % size and y = index / size. With size
            // 810, index 811 is x 1, y 1. A set module becomes black and any other becomes white.
            val qrPixels = IntArray(desiredSize * desiredSize) { if (qrData[it % desiredSize, it / desiredSize]) Color.BLACK else Color.WHITE }
            val qrBitmap = Bitmap.createBitmap(qrPixels, desiredSize, desiredSize, Bitmap.Config.ARGB_8888)
            qrCodeImageView.setImageBitmap(qrBitmap)
        }

    }
    //endregion
}
