/*
 * Loads avatars and other images through Glide, into ImageViews or bitmap callbacks. Each method
 * sets its own placeholder, circle or rounded-corner transform and disk cache choice. Every loader
 * first returns silently when the context is a destroyed Activity. Most loaders pass URLs through
 * toGlideModel so that Glide sends a Referer header. Other helpers turn local image paths into
 * Base64 text and fetch the server's default avatar list synchronously. The static block runs on
 * class load and replaces the process-wide default SSL socket factory of HttpsURLConnection.
 */
package im.valmeno.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.annotations.SerializedName;

import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.bitmap.RoundedCorners;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class AvatarUtil {

	static {
		// Runs once, when the class is first loaded, and applies to every HttpsURLConnection in
		// the process.
		HttpsURLConnection.setDefaultSSLSocketFactory(HttpClientProvider.sslConfig.socketFactory);
	}

	private static boolean isActivityDestroyed(Context ctx) {
		// isDestroyed needs API 17, so below that the check is always false. Non-Activity
		// contexts, the application context among them, also count as not destroyed.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ctx instanceof Activity && ((Activity) ctx).isDestroyed();
	}

	public static void loadAvatar(Context ctx, ImageView target, String url) {
		// Glide refuses to start a load for a destroyed Activity, so returning here skips the load
		// and leaves the view's current image in place.
		if (isActivityDestroyed(ctx)) {
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}


	public static void loadMedal(Context ctx, ImageView target, String url) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_medal_transparent).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}


	public static void loadRoundAvatar(Context ctx, ImageView target, String url) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			target.setImageResource(EmojiIosDrawableIds.ic_default_avatar_round);
			return;
		}
		// Glide is bound to the application context, so this load is not cancelled with the
		// Activity; CircleCrop still takes the passed context.
		Glide.with(ctx.getApplicationContext()).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar_round)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transform(new CircleCrop(ctx)).into(target);
	}

	public static void loadRoundCornerAvatar(Context ctx, ImageView target, String url) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			// An empty URL still goes through Glide rather than setImageResource, so the fail icon
			// replaces any pending request on this target.
			Glide.with(ctx.getApplicationContext()).load(EmojiIosDrawableIds.icon_avatar_fail_square).into(target);
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare_round_corner).error(EmojiIosDrawableIds.ic_default_avatar_spuare_round_corner).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(ctx, 6)).into(target);
	}

	public static void loadServiceNoAvatar(Context ctx, ImageView target, String url) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		url = url + "?x-oss-process=image/resize,w_130,h_130/rounded-corners,r_16";
		url = url + ",png";
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare_round_corner_serviceno).error(EmojiIosDrawableIds.ic_default_avatar_spuare_round_corner_serviceno).diskCacheStrategy(DiskCacheStrategy.RESULT).into(target);
	}

	public static void loadAvatarOrFail(Context ctx, ImageView target, String url) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		// A null or empty URL shows the fail icon at once, without going through Glide.
		if (StringUtils.isNullOrEmpty(url)) {
			target.setImageResource(EmojiIosDrawableIds.icon_avatar_fail_square);
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}

	public static void loadCircleResource(Context ctx, ImageView target, @DrawableRes int resId) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		Glide.with(ctx).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop(ctx)).into(target);
	}

	public static void loadAvatarWithPlaceholder(Context ctx, ImageView target, String url, @DrawableRes int placeholder, @DrawableRes int errorRes) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			target.setImageResource(placeholder);
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(placeholder).error(errorRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}

	public static void loadRoundedAvatarWithPlaceholder(Context ctx, ImageView target, String url, @DrawableRes int placeholder, @DrawableRes int errorRes, int radius) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			target.setImageResource(placeholder);
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(placeholder).error(errorRes).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(ctx, radius)).into(target);
	}


	public static void loadImageOrPlaceholder(Context ctx, ImageView target, String url, @DrawableRes int placeholder) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		// Only an empty, non-null URL shows the placeholder directly; a null URL still goes to
		// Glide. The URL is loaded as is, skipping toGlideModel, so no Referer is added, and the
		// image is center-cropped.
		if (url != null && url.isEmpty()) {
			target.setImageResource(placeholder);
			return;
		}
		Glide.with(ctx).load(url).centerCrop().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}

	public static void loadResource(Context ctx, ImageView target, @DrawableRes int resId) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		// The resource doubles as its own placeholder, so it shows at once, and NONE keeps it out
		// of the disk cache.
		Glide.with(ctx).load(resId).placeholder(resId).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
	}

	public static void loadRoundedResource(Context ctx, ImageView target, @DrawableRes int resId, int radius) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		Glide.with(ctx).load(resId).placeholder(resId).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new RoundedCorners(ctx, radius)).into(target);
	}


	public static void loadBitmapSized(Context ctx, String url, int width, int height, final BitmapCallback callback) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			// A null or empty URL calls back with null synchronously, and a failed load also
			// reports onSuccess(null), so null means no bitmap. With a destroyed Activity the
			// method returns first, and the callback is never called.
			callback.onSuccess(null);
			return;
		}
		// override makes Glide decode to the given width and height instead of the source size.
		Glide.with(ctx).load(toGlideModel(url)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height).into(new SimpleTarget<Bitmap>() {
			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				super.onLoadFailed(e, errorDrawable);
				callback.onSuccess(null);
			}

			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				callback.onSuccess(resource);
			}
		});
	}

	public static void loadBitmap(Context ctx, String url, final BitmapCallback callback) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		if (StringUtils.isNullOrEmpty(url)) {
			callback.onSuccess(null);
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				super.onLoadFailed(e, errorDrawable);
				callback.onSuccess(null);
			}

			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				callback.onSuccess(resource);
			}
		});
	}

	public static void loadDefaultAvatar(Context ctx, String url, ImageView target) {
		if (isActivityDestroyed(ctx)) {
			return;
		}
		// Unlike loadAvatar, an empty URL leaves the target unchanged instead of showing a
		// placeholder.
		if (StringUtils.isNullOrEmpty(url)) {
			return;
		}
		Glide.with(ctx).load(toGlideModel(url)).placeholder(EmojiIosDrawableIds.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
	}

	public static String toBase64Text(String imagePath, Activity ctx) {
		byte[] compressedImageBytes = ImageUtils.compressImageIfNotNull(imagePath, ctx);
		// DEFAULT breaks the encoded text into lines, unlike NO_WRAP.
		return Base64.encodeToString(compressedImageBytes, Base64.DEFAULT);
	}

	public static String resolveImageSource(Activity ctx, String imagePath) {
		// http and https URLs come back unchanged. Anything else, null included, is treated as a
		// local path, compressed and returned as Base64 text.
		if (imagePath != null && (imagePath.startsWith("https://") || imagePath.startsWith("http://"))) {
			return imagePath;
		} else {
			return toBase64Text(imagePath, ctx);
		}
	}


	@Keep
	public class DefaultAvatarsSO extends BaseNewSO {
		public AvatarListData data;

		public class AvatarListData {
			@SerializedName("avatarList")
			public List<String> avatarList;
		}
	}

	public static DefaultAvatarsSO fetchDefaultAvatars(Context context, String pageSize) throws IOException {
		HttpClient client = HttpClientProvider.getClient(context);
		RequestParams params = new RequestParams();
		params.addQueryParam("pageSize", pageSize);
		// Blocks the calling thread until the request completes; pageSize is sent as a query
		// parameter.
		return client.sendSync(HttpMethod.GET, ApiUrls.Instance.defaultAvatar, params, DefaultAvatarsSO.class).parseResponse();
	}

	private static class RefererHeaders implements Headers {
		@Override
		public Map<String, String> getHeaders() {
			// Builds a new map on each call: Glide's default headers, plus Referer set to the
			// app's Android host.
			Map<String, String> headers = new HashMap<>(Headers.DEFAULT.getHeaders());
			headers.put("Referer", AppConfig.androidHost);
			return headers;
		}
	}

	private static Object toGlideModel(String url) {
		// Any string that starts with http, https included, gets the Referer headers; other
		// strings, such as local paths, go to Glide unchanged. url must not be null, since
		// startsWith is called on it.
		if (url.startsWith("http")) {
			return new GlideUrl(url, new RefererHeaders());
		} else {
			return url;
		}
	}

	/**
	 * loadBitmap, loadAvatar and loadAvatarWithPlaceholder, under the names the homepage and
	 * service-number screens call them by.
	 */
	public static void loadAvatar(Context ctx, String url, BitmapCallback callback) {
		loadBitmap(ctx, url, callback);
	}

	/**
	 * Behaves exactly like loadBitmap: null on failure, and no callback for a destroyed Activity.
	 */
	public static void loadAvatarBitmap(Context ctx, String url, BitmapCallback callback) {
		loadBitmap(ctx, url, callback);
	}

	public static void showAvatar(Context ctx, ImageView target, String url) {
		loadAvatar(ctx, target, url);
	}

	public static void loadAvatar(Context ctx, ImageView target, String url, @DrawableRes int placeholder, @DrawableRes int errorRes) {
		loadAvatarWithPlaceholder(ctx, target, url, placeholder, errorRes);
	}
}
