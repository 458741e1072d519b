/*
 * Shows a centered dialog that explains an installment payment method. The view is inflated into
 * the base class's binding, and then observers are attached and the close button is wired. The
 * view model's setup is called last, and each InstallmentPaymentDialogData it emits fills the logo
 * and the text fields. In onStart the window is sized to full width and content height.
 */
package co.belvirex.app.productdetails.modules.installmentpaymentdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import co.belvirex.app.modules.base.BaseDialogFragment
import co.belvirex.app.productdetails.databinding.FragmentInstallmentPaymentDialogBinding
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.pokos.InstallmentPaymentDialogData

class InstallmentPaymentDialogFragment
    : BaseDialogFragment<FragmentInstallmentPaymentDialogBinding>() {

    // The view model is created on first access, which happens in onViewCreated.
    // ViewModelProvider(this) scopes it to this fragment, so it survives configuration changes.
    private val viewModel: InstallmentPaymentDialogViewModel by lazy {
        ViewModelProvider(this).get(InstallmentPaymentDialogViewModel::class.java)
    }

    companion object {
        /**
         * No arguments are passed, because all of the dialog's content comes from the view model.
         */
        @JvmStatic
        fun newInstance() = InstallmentPaymentDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the view itself. _binding must be
        // assigned before binding is read on the next line.
        _binding = FragmentInstallmentPaymentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        registerClickListeners()
        viewModel.setup()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog window exists by then. A MATCH_PARENT width
        // with a WRAP_CONTENT height makes the dialog span the screen and grow with its text.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    private fun setupObservers() {
        // The pair routes each value emitted by the LiveData to installmentPaymentDialogObserver,
        // tied to this fragment.
        setupObserver(
            viewModel.installmentPaymentDialogLiveData to this::installmentPaymentDialogObserver
        )
    }

    private fun registerClickListeners() {
        binding.closeDialogImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun installmentPaymentDialogObserver(installmentPaymentDialogData: InstallmentPaymentDialogData) {
        // When the fragment is detached, activity is null and the whole update is skipped.
        // Otherwise the activity supplies the Context needed to load the logo.
        activity?.let {
            binding.apply {
                // paymentMethodLogo is used as a drawable resource id, and
                // ContextCompat.getDrawable throws if that id does not resolve.
                installmentPaymentLogoImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        installmentPaymentDialogData.paymentMethodLogo
                    )
                )
                // The payment method name also serves as the logo's accessibility label.
                installmentPaymentLogoImageView.contentDescription =
                    installmentPaymentDialogData.paymentMethodName
                paymentTitleTextView.text = installmentPaymentDialogData.paymentTitle
                paymentDescriptionTextView.text =
                    installmentPaymentDialogData.paymentDescription
                choosePaymentTitleTextView.text =
                    installmentPaymentDialogData.choosePaymentTitle
                choosePaymentDescriptionTextView.text =
                    installmentPaymentDialogData.choosePaymentDescription
                howToPayTitleTextView.text = installmentPaymentDialogData.howToPayTitle
                howToPayDescriptionTextView.text =
                    installmentPaymentDialogData.howToPayDescription
                whenToPayTitleTextView.text = installmentPaymentDialogData.whenToPayTitle
                whenToPayDescriptionTextView.text =
                    installmentPaymentDialogData.whenToPayDescription
            }
        }
    }
}
