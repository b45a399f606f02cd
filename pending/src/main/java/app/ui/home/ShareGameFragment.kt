package app.ui.home

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.i18n.Strings
import app.quiz.model.StringKey
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.databinding.FragmentShareGameBinding

class ShareGameFragment : Fragment() {

    //region Variables
    private var _binding                        : FragmentShareGameBinding? = null
    private val binding get()                   = _binding!!
    private lateinit var viewModel              : ConfirmViewModel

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
            shareDescLabel.text = Strings.localized(StringKey.SHARE_NOTICE)
            sharingCodeLabel.text = Strings.localized(StringKey.SHARING_CODE)
            shareSocialButton.text = Strings.localized(StringKey.SHARE)

            shareTitleLabel.text = viewModel.source.title
            // A null code gives an empty label rather than "#null".
            sharingCodeButton.text = if(viewModel.source.code != null)  "#" + viewModel.source.code else ""
            sharingCodeButton.setOnClickListener {
                viewModel.navigateShareCode(viewModel.source)
            }
            shareSocialButton.setOnClickListener {
                viewModel.shareGame(viewModel.source)
            }

            // The same link text is shown on the button and used to build the QR code below.
            shareLinkButton.text = viewModel.source.link()
            shareLinkButton.setOnClickListener {
                viewModel.copySharingUrl(viewModel.source)
            }

            shareCloseButton.setOnClickListener {
                viewModel.navigateClose()
            }

            // Taille calculée à partir des dimensions de l'écran
            val windowManager = requireActivity().getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager

            // getSize fills the point with the display width and height in pixels.
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val screenWidth = size.x
            val screenHeight = size.y
            // Multiplying before dividing keeps integer precision. For example, a 1080 x 1920
            // screen gives min 1080, and 3 * 1080 / 4 = 810.
            val desiredSize = 3 * (screenWidth.coerceAtMost(screenHeight)) / 4 // Prendre 3/4 de la dimension la plus courte de l'écran

            // Construction du QR code à partir du lien de partage
            val qrData = e5.a_2(viewModel.source.link())
            val qrOptionsBuilder = h5.b_2.a_2()
            i5.c_2(qrOptionsBuilder).apply {
            }
            val qrOptions = h5.b_2(qrOptionsBuilder.a, qrOptionsBuilder.b, qrOptionsBuilder.c, qrOptionsBuilder.d,
                qrOptionsBuilder.e, qrOptionsBuilder.f, qrOptionsBuilder.g, qrOptionsBuilder.h)
            qrCodeImageView.setImageDrawable(h5.a_2(qrData, qrOptions, null))
        }

    }
    //endregion

    //region Constants
    companion object {
        const val ZERO                              = 0
    }
    //endregion
}
