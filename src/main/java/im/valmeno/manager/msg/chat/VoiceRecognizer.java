/*
 * Converts AMR voice recordings to text, with one instance registered per lander. The constructor
 * reads an encrypted asset holding the app credentials and timeouts and builds the speech client
 * from it. recognize sends the file synchronously with a language chosen from the app locale. It
 * maps the response to a success string or an APIServerException, which it delivers through the
 * callback on the serial executor.
 */
package im.valmeno.manager.msg.chat;

import com.baidu.aip.speech.AipSpeech;
import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.AesDecryptor;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.msg.model.recognition.VoiceRecognitionConfig;
import im.valmeno.manager.msg.model.recognition.VoiceRecognitionSO;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class VoiceRecognizer {
	LanderContainer lander;
	AipSpeech speechClient;

	private VoiceRecognizer(LanderContainer lander) {
		this.lander = lander;
		loadConfig();
	}

	/**
	 * A ClassNotFoundException from the lander's service registry means no instance exists yet. A
	 * new one is then created and registered, and the registered instance is returned.
	 */
	public static VoiceRecognizer getInstance(LanderContainer lander) {
		VoiceRecognizer instance;
		try {
			instance = (VoiceRecognizer)lander.getService(VoiceRecognizer.class);
		} catch (ClassNotFoundException ignored) {
			instance = lander.register(new VoiceRecognizer(lander));
		}
		return instance;
	}

	/**
	 * Any failure while reading, decrypting or parsing the config is printed, and speechClient
	 * stays null.
	 */
	private void loadConfig() {
		String content = null;
		try {
			content = AesDecryptor.readDecryptedAsset(lander.getContext(),"voice.recognition.json");
			VoiceRecognitionConfig config = new Gson().fromJson(content, VoiceRecognitionConfig.class);
			speechClient = new AipSpeech(config.appId, config.key, config.secret);
			speechClient.setConnectionTimeoutInMillis(config.connectionTimeOut);
			speechClient.setSocketTimeoutInMillis(config.socketTimeOut);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void recognize(String amrPath, final SimpleCallback<String> callback) {
		final HashMap<String, Object> options = new HashMap<String, Object>();
		// A locale language equal to Chinese's sends "zh"; every other language sends "en".
		// Example: "zh" gives "zh", and "fr" gives "en".
		String locale = LocaleManager.getInstance(lander.getContext()).getLocale().getLanguage();
		String currentLocale = Locale.CHINESE.getLanguage();
		if (locale.equals(currentLocale)) {
			options.put("lan", "zh");
		} else {
			options.put("lan", "en");
		}
		// The request runs on the calling thread at an 8000 Hz rate. Only the callback is moved to
		// the serial executor.
		final JSONObject jo = speechClient.asr(amrPath, "amr", 8000, options);
		final VoiceRecognitionSO result = new Gson().fromJson(jo.toString(), VoiceRecognitionSO.class);
		AppHelper.executeSerial(new Runnable() {
			@Override
			public void run() {
				// A null result and error 3308 both map to code 60041. Error 0 returns the first
				// recognition result. Any other error number is passed through as the exception
				// code.
				if (result == null) {
					callback.onFailure(new APIServerException(60041, "network problem"));
				} else if (result.getErr_no() == 0) {
					callback.onSuccess(result.getResult().get(0));
				} else if (result.getErr_no() == 3308) {
					callback.onFailure(new APIServerException(60041, "recognition failed"));
				} else {
					callback.onFailure(new APIServerException(result.getErr_no(), "recognition failed"));
				}
			}
		});
	}
}
