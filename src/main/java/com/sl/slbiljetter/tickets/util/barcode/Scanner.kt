/*
 * Feeds camera frames shown on a SurfaceHolder into a QR-only barcode detector and reports decoded
 * values through Callback. Registering as the holder's callback in init drives the flow. Every
 * surfaceChanged releases the previous CameraSource and builds a new one at the surface size, and
 * surfaceDestroyed stops it. The owner calls release() to free the camera once scanning is done.
 */
package com.sl.slbiljetter.tickets.util.barcode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import timber.log.Timber

class Scanner(
  surfaceHolder: SurfaceHolder,
  val callback: Callback,
  val context: Context,
) :
  SurfaceHolder.Callback {
  /**
   * Set only in surfaceChanged, so release() checks that it is initialised before touching it.
   */
  private lateinit var cameraSource: CameraSource

  init {
    surfaceHolder.addCallback(this)
  }

  fun release() {
    if (::cameraSource.isInitialized) {
      cameraSource.release()
    }
  }

  override fun surfaceCreated(holder: SurfaceHolder) {
    Timber.i("DEBUG SESSION: surfaceCreated")
  }

  override fun surfaceChanged(
    holder: SurfaceHolder,
    format: Int,
    width: Int,
    height: Int
  ) {
    Timber.i("DEBUG SESSION: surfaceChanged")
    release()
    cameraSource = createCameraSource(width, height)

    val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
    // Without camera permission the source is built but never started, so no frames reach the
    // detector and nothing is reported.
    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      Timber.i("DEBUG SESSION: cameraSource.start(holder)")
      cameraSource.start(holder)
    }
  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {
    Timber.i("DEBUG SESSION: surfaceDestroyed")
    cameraSource!!.stop()
  }

  private fun createCameraSource(width: Int, height: Int): CameraSource {
    Timber.i("DEBUG SESSION: createCameraSource")
    val detector = BarcodeDetector.Builder(context)
      .setBarcodeFormats(Barcode.QR_CODE)
      .build()
    detector.setProcessor(
      object : Detector.Processor<Barcode> {
        override fun release() {
          Timber.i("DEBUG SESSION: detector released")
        }

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
          val barcodes = detections.detectedItems
          // Frames without barcodes are ignored, and only the first detected code is reported; a
          // code that stays in view can be reported again on later frames.
          if (barcodes.size() != 0) {
            val value = barcodes.valueAt(0).displayValue
            callback.onScanResult(value)
          }
        }
      }
    )
    return CameraSource.Builder(context, detector)
      .setRequestedPreviewSize(width, height)
      .setAutoFocusEnabled(true)
      .build()
  }

  interface Callback {
    fun onScanResult(value: String)
  }
}
