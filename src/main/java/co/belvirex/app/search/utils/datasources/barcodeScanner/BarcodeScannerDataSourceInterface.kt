package co.belvirex.app.search.utils.datasources.barcodeScanner

/**
 * Implemented by BarcodeScannerDataSource, which reads the theme options.
 */
interface BarcodeScannerDataSourceInterface {
    /** True when the settings offer searching by a product's barcode. */
    fun isEnabled(): Boolean
}
