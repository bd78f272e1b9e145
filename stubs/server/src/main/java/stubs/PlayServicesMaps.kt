// Plain stand-in for Google Play services' map renderer, which a device has and Robolectric lacks. It
// gives the maps library (play-services-maps 19.2.0) the creator that Play services would load, so
// MapsInitializer sets up the camera-update and marker-icon factories and each MapView gets a map:
// a StandInMap, which keeps its camera (moves, bounds, the visible region of a Web Mercator view of
// its size), reports the camera moving and idle as a map does after each move, and keeps the markers,
// polylines and listeners that it is given, drawing nothing. The library's internal names that it
// needs (the creator held in zzcc.zzc and its icon factory zzj, the callback's onFinish zzc, the
// marker's setters and the marker's and polyline's remove) are those of that version.
package stubs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

object PlayServicesMaps {
    /** The maps handed to the app since [install], newest last. */
    val maps = mutableListOf<StandInMap>()

    fun install(context: Context) {
        maps.clear()
        val creator = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc")
        creator.isAccessible = true
        creator.set(null, proxy(creator.type) { method, args ->
            when (method.returnType) {
                // A camera update names the factory method it came from and its arguments.
                ICameraUpdateFactoryDelegate::class.java ->
                    proxy(ICameraUpdateFactoryDelegate::class.java) { update, with -> ObjectWrapper.wrap(update.name to with) }
                IMapViewDelegate::class.java ->
                    StandInMap(FrameLayout(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context).apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    }).also { maps += it }.mapView
                // The marker-icon factory (zzj): an icon holds what it was made from.
                else -> if (method.name == "zzj") proxy(method.returnType) { _, from -> ObjectWrapper.wrap(from) } else null
            }
        })
        MapsInitializer.initialize(context)
    }
}

/** One map: its [camera], and the [markers] and [polylines] on it, as last set. */
class StandInMap(private val view: View) {
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
        private set
    val markers = mutableListOf<MarkerOptions>()
    val polylines = mutableListOf<PolylineOptions>()
    private val listeners = mutableMapOf<String, Pair<Class<*>, Any?>>()

    val delegate: IGoogleMapDelegate = proxy(IGoogleMapDelegate::class.java) { method, args ->
        when (method.name) {
            "getCameraPosition" -> camera
            "getProjection" -> proxy(IProjectionDelegate::class.java) { m, _ -> if (m.name == "getVisibleRegion") visibleRegion() else null }
            "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                move(args[0] as IObjectWrapper, (method.parameterTypes.last() to args.last()).takeIf { args.size > 1 })
            "addMarker" -> shape(method.returnType, markers, args[0] as MarkerOptions, "zzo") { setter, value ->
                when (setter) {
                    "zzw" -> position(value as LatLng)
                    "zzA" -> title(value as String?)
                    "zzB" -> visible(value as Boolean)
                }
            }
            "addPolyline" -> shape(method.returnType, polylines, args[0] as PolylineOptions, "zzp") { _, _ -> }
            "clear" -> { markers.clear(); polylines.clear(); null }
            "setMapStyle" -> true
            else -> null.also { if (method.name.startsWith("setOn")) listeners[method.name] = method.parameterTypes[0] to args[0] }
        }
    }

    val mapView: IMapViewDelegate = proxy(IMapViewDelegate::class.java) { method, args ->
        when (method.name) {
            "getView" -> ObjectWrapper.wrap(view)
            "getMap" -> delegate
            "getMapAsync" -> method.parameterTypes[0].declaredMethods.single().invoke(args[0], delegate)
            else -> null
        }
    }

    /** Moves the camera, then, as a map does once a move is drawn, reports it moving, finished and idle. */
    private fun move(update: IObjectWrapper, callback: Pair<Class<*>, Any?>?) {
        val (name, args) = ObjectWrapper.unwrap(update) as Pair<*, *>
        args as List<*>
        camera = when (name) {
            "newCameraPosition" -> args[0] as CameraPosition
            "newLatLng" -> CameraPosition(args[0] as LatLng, camera.zoom, camera.tilt, camera.bearing)
            "newLatLngBounds" -> fit(args[0] as LatLngBounds, args[1] as Int)
            else -> camera
        }
        Handler(Looper.getMainLooper()).post {
            fire("setOnCameraMoveStartedListener", REASON_DEVELOPER_ANIMATION)
            fire("setOnCameraMoveListener")
            callback?.let { (type, it) -> it?.let { type.getMethod("zzc").invoke(it) } }
            fire("setOnCameraIdleListener")
        }
    }

    private fun fire(setter: String, vararg args: Any?) {
        val (type, listener) = listeners[setter] ?: return
        listener?.let { type.declaredMethods.single().invoke(it, *args) }
    }

    /** A marker's or polyline's delegate: [options] stay in [into] until [remove], and [set] applies its setters. */
    private fun <T : Any> shape(type: Class<*>, into: MutableList<T>, options: T, remove: String, set: T.(String, Any?) -> Unit) =
        proxy(type) { method, args ->
            if (method.name == remove) into.remove(options) else options.set(method.name, args.firstOrNull())
            null
        }.also { into += options }

    // The view in world coordinates: at zoom z the world is 256 * 2^z dp wide.
    private val worldSize get() = 256 * view.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())
    private fun width() = (view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels).toDouble()
    private fun height() = (view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels).toDouble()

    private fun visibleRegion(): VisibleRegion {
        val x = worldX(camera.target.longitude)
        val y = worldY(camera.target.latitude)
        val (dx, dy) = width() / worldSize / 2 to height() / worldSize / 2
        val southWest = LatLng(latitude(y + dy), longitude(x - dx))
        val northEast = LatLng(latitude(y - dy), longitude(x + dx))
        return VisibleRegion(southWest, LatLng(southWest.latitude, northEast.longitude),
            LatLng(northEast.latitude, southWest.longitude), northEast, LatLngBounds(southWest, northEast))
    }

    /** The camera that shows [bounds] whole, [padding] pixels inside the view's edges. */
    private fun fit(bounds: LatLngBounds, padding: Int): CameraPosition {
        val (west, east) = worldX(bounds.southwest.longitude) to worldX(bounds.northeast.longitude)
        val (south, north) = worldY(bounds.southwest.latitude) to worldY(bounds.northeast.latitude)
        val density = view.resources.displayMetrics.density
        val zoom = log2(min((width() - 2 * padding) / (east - west), (height() - 2 * padding) / (south - north)) / (256 * density))
        return CameraPosition(LatLng(latitude((south + north) / 2), longitude((west + east) / 2)),
            zoom.coerceIn(2.0, 21.0).toFloat(), camera.tilt, camera.bearing)
    }
}

private fun worldX(longitude: Double) = (longitude + 180) / 360
private fun worldY(latitude: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2
private fun longitude(x: Double) = x * 360 - 180
private fun latitude(y: Double) = Math.toDegrees(atan(sinh(PI * (1 - 2 * y))))

/**
 * An implementation of the library's delegate [type]: [answer] gives each call's result, a null
 * answer the type's default; the one-argument boolean test against another of the same type (the
 * library's equals) is identity.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> proxy(type: Class<T>, answer: (Method, List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, array ->
        val args = array?.toList().orEmpty()
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                else -> type.simpleName
            }
            method.returnType == Boolean::class.javaPrimitiveType && method.parameterTypes.singleOrNull() == type -> self === args[0]
            else -> answer(method, args) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        }
    } as T
