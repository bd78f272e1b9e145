/*
 * Feeds CameraX analysis frames to an ML Kit scanner limited to QR codes, and passes the display
 * value of the first code found to the consumer. Each frame that reaches the scanner is closed in
 * whichever of the success, failure or cancel listeners fires, so the camera can deliver the next
 * frame.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import timber.log.Timber

class QrCodeAnalyzer(private val consumer: QrCodeConsumer) : ImageAnalysis.Analyzer {

    private val barcodeScanning: BarcodeScanner

    init {
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()

        barcodeScanning = BarcodeScanning.getClient(options)
    }

    // Each of the listeners below closes the image proxy
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        }?.also { inputImage ->
            barcodeScanning.process(inputImage)
                .addOnSuccessListener { barCodes ->

                    // close before handing on the value
                    imageProxy.close()
                    // Only the first barcode is used, so an empty result or a null display value
                    // means the consumer is not called.
                    barCodes.firstOrNull()?.displayValue?.let { consumer.consumeDisplayValue(it) }

                }.addOnFailureListener { failure ->
                    Timber.d("Failed to process barcode, error: ${failure.localizedMessage}")
                    imageProxy.close()
                }.addOnCanceledListener {
                    imageProxy.close()
                }
        }
    }

}
