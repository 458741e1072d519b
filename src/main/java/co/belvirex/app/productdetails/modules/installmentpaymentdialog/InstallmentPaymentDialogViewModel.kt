/*
 * Holds the installment provider's dialog data for the installment payment dialog. setup reads it
 * once from the repository into LiveData, and observers see it only if the repository returns a
 * non-null value. The repository defaults to the shared InstallmentPaymentRepository object, but
 * any implementation of the interface can be passed in.
 */
package co.belvirex.app.productdetails.modules.installmentpaymentdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.pokos.InstallmentPaymentDialogData
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepository
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepositoryInterface

/** The installment payment dialog's texts and logo, from the installment provider's settings. */
class InstallmentPaymentDialogViewModel(
    private val installmentPaymentRepository: InstallmentPaymentRepositoryInterface = InstallmentPaymentRepository
) : ViewModel() {

    private val _installmentPaymentDialogLiveData = MutableLiveData<InstallmentPaymentDialogData>()
    val installmentPaymentDialogLiveData: LiveData<InstallmentPaymentDialogData> = _installmentPaymentDialogLiveData

    fun setup() {
        // A null result leaves the LiveData without a value, so observers are never called. A
        // repeated call replaces the value with the repository's current data.
        installmentPaymentRepository.getInstallmentPaymentDialogData()?.let(_installmentPaymentDialogLiveData::setValue)
    }
}
