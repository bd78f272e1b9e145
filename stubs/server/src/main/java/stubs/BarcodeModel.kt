// Plain stand-ins for the camera and the barcode model, which a device has and Robolectric lacks.
// BarcodeModel stands for the model that ML Kit's barcode client (play-services-mlkit-barcode-scanning
// 18.3.1) hands each frame to: on a device the bundled barhopper model (a native library that is not
// here) or Play services' one. install() reaches the component that the library's BarcodeRegistrar
// registers in ML Kit's context (zzi: the barcode tasks by scanner options), so that each task it makes
// (zzl) gets a stand-in as its detector (field zzd, of the library's detector interface zzm: zza runs a
// frame, zzb releases, zzc loads). The stand-in reads the frame's luminance (the Y plane of a camera
// image, or a bitmap) and decodes the QR code in it with ZXing when the options ask for QR codes; a
// frame without one gives an empty list, as the real model answers. Every code is reported as text,
// without its position in the frame. CameraFrame stands for a camera image: YUV_420_888 of a grey
// picture, which imageProxy() wraps as CameraX wraps what the camera delivers.
package stubs

import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageProxy
import com.google.mlkit.common.sdkinternal.LazyInstanceMap
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

object BarcodeModel {
    /** Call once ML Kit's context is set up (its init provider has run); it keeps the stand-in for the process. */
    fun install() {
        val tasks = MlKitContext.getInstance().get(Class.forName("com.google.mlkit.vision.barcode.internal.zzi"))
        val byOptions = LazyInstanceMap::class.java.getDeclaredField("zza").apply { isAccessible = true }
        val detector = Class.forName("com.google.mlkit.vision.barcode.internal.zzl").getDeclaredField("zzd").apply { isAccessible = true }
        val made = HashMap(byOptions.get(tasks) as Map<*, *>)
        byOptions.set(tasks, object : HashMap<Any?, Any?>() {
            override fun put(key: Any?, value: Any?): Any? {
                detector.set(value, detector(key as BarcodeScannerOptions))
                return super.put(key, value)
            }
        }.also { map -> made.forEach { (options, task) -> map.put(options, task) } })
    }

    private fun detector(options: BarcodeScannerOptions): Any {
        val type = Class.forName("com.google.mlkit.vision.barcode.internal.zzm")
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "zza" -> decode(args[0] as InputImage, options.zza())
                "zzc" -> true
                else -> null
            }
        }
    }

    private fun decode(image: InputImage, formats: Int): List<Barcode> {
        if (formats != Barcode.FORMAT_ALL_FORMATS && formats and Barcode.FORMAT_QR_CODE == 0) return emptyList()
        val source = luminance(image) ?: return emptyList()
        val text = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (_: ReaderException) {
            return emptyList()
        }
        return listOf(Barcode(QrCode(text), image.coordinatesMatrix))
    }

    private fun luminance(image: InputImage): LuminanceSource? {
        val (width, height) = image.width to image.height
        image.planes?.let { planes ->
            val y = planes[0]
            val buffer = y.buffer
            val bytes = ByteArray(width * height) { buffer.get(it / width * y.rowStride + it % width * y.pixelStride) }
            return PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false)
        }
        return image.bitmapInternal?.let { bitmap ->
            RGBLuminanceSource(width, height, IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) })
        }
    }
}

private class QrCode(private val text: String) : BarcodeSource {
    override fun getFormat() = Barcode.FORMAT_QR_CODE
    override fun getValueType() = Barcode.TYPE_TEXT
    override fun getDisplayValue() = text
    override fun getRawValue() = text
    override fun getRawBytes() = text.toByteArray()
    override fun getBoundingBox(): Rect? = null
    override fun getCornerPoints(): Array<Point>? = null
    override fun getCalendarEvent() = null
    override fun getContactInfo() = null
    override fun getDriverLicense() = null
    override fun getEmail() = null
    override fun getGeoPoint() = null
    override fun getPhone() = null
    override fun getSms() = null
    override fun getUrl() = null
    override fun getWifi() = null
}

/** A camera image of a grey picture, [luminance] row by row (neutral colour); [closed] once it is closed. */
class CameraFrame(private val width: Int, private val height: Int, luminance: ByteArray) : Image() {
    var closed = false
        private set
    private val planes = arrayOf(plane(luminance, width), plane(ByteArray(width * height / 4) { -128 }, width / 2), plane(ByteArray(width * height / 4) { -128 }, width / 2))

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getTimestamp() = 0L
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = planes
    override fun close() {
        closed = true
    }

    /** This image as CameraX hands the camera's images to an analyzer. */
    fun imageProxy(): ImageProxy = Class.forName("androidx.camera.core.AndroidImageProxy").getDeclaredConstructor(Image::class.java)
        .apply { isAccessible = true }.newInstance(this) as ImageProxy

    private fun plane(bytes: ByteArray, rowStride: Int) = object : Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }
}
