/*
 * Barcode search is on only when theme options say so; missing options mean off.
 */
package co.belvirex.app.search.utils.datasources.barcodeScanner

import co.belvirex.app.utils.BelvirexConfiguration

object BarcodeScannerDataSource : BarcodeScannerDataSourceInterface {
    override fun isEnabled(): Boolean = BelvirexConfiguration.getThemeOptions()?.barcodeScanner ?: false
}
