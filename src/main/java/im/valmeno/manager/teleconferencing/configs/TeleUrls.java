/*
 * Holds endpoint paths for multi-party calls on one lazily created instance built by
 * ApiUrls.newUrls against AppConfig.apiServer. The paths cover calls and their records, status,
 * charging, VoIP statistics, feedback and cancelling.
 */
package im.valmeno.manager.teleconferencing.configs;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class TeleUrls extends ApiUrls {

  private static TeleUrls instance;

  public String unreadUrl = "/call/mpty/unread";
  public String recordsUrl = "/call/mpty/records";
  public String recordUrl = "/call/mpty/record";
  public String deleteUrl = "/call/mpty/del";
  public String mptyIconUrl = "/call/mpty/mptyicon";
  /**
   * This is the only path here outside the /call/mpty prefix.
   */
  public String chargeUrl = "/charge/mpty";
  public String callUrl = "/call/mpty/call";
  public String syncCallNameUrl = "/call/mpty/call_name/sync";
  public String addCallUrl = "/call/mpty/addcall";
  public String conferenceOperationUrl = "/call/mpty/conference/operation";
  public String voipStatisticsUrl = "/call/mpty/voip/statistics";
  public String statusUrl = "/call/mpty/status";
  public String voipStatisticsExceptionUrl = "/call/mpty/voip/statistics/exception";
  public String feedbackUrl = "/call/mpty/feedback";
  public String calledCancelUrl = "/call/mpty/called/cancel";

  /**
   * The first call creates the instance with the apiServer value current at that moment. Each
   * later call returns that same object, even if apiServer has since changed.
   */
  public static TeleUrls getUrls() {
    if (instance == null) {
      instance = newUrls(AppConfig.apiServer, TeleUrls.class);
    }
    return instance;
  }
}
