// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.lorvimex.tds.sdk.model.SelectInfo;

/** The challenge response (CRes) of the ACS. */
public final class ChallengeResponse {
    public String messageType;
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    public String acsCounterAtoS;
    public String acsUiType;
    public String acsHTML;
    public String acsHTMLRefresh;
    public String challengeCompletionInd;
    public String challengeInfoHeader;
    public String challengeInfoLabel;
    public String challengeInfoText;
    public String challengeInfoTextIndicator;
    public String challengeAddInfo;
    public String expandInfoLabel;
    public String expandInfoText;
    public String whyInfoLabel;
    public String whyInfoText;
    public String oobContinueLabel;
    public String resendInformationLabel;
    public String submitAuthenticationLabel;
    public String transStatus;
    public Image issuerImage;
    public Image psImage;
    public List<MessageExtension> messageExtension;
    @JsonIgnore
    public ArrayList<SelectInfo> challengeSelectInfo;

    /** The options arrive as single-entry objects, e.g. [{"phone":"**** 1234"}]. */
    @JsonProperty("challengeSelectInfo")
    public void setChallengeSelectInfo(List<Map<String, String>> options) {
        if (options == null) {
            challengeSelectInfo = null;
            return;
        }
        challengeSelectInfo = new ArrayList<>();
        for (Map<String, String> option : options) {
            for (Map.Entry<String, String> entry : option.entrySet()) {
                challengeSelectInfo.add(new SelectInfo(entry.getKey(), entry.getValue()));
            }
        }
    }
}
