/*
 * Picks the base URL for an acquiring API method by name and holds fixed lists of response code
 * strings.
 */
package acquiring.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ApiEndpoints {

    public static final List<String> sdkCodesA = CollectionsKt.listOf(new String[]{"53", "206", "224", "225", "252", "99", "101", "1006", "1012", "1013", "1014", "1015", "1030", "1033", "1034", "1035", "1036", "1037", "1038", "1039", "1040", "1041", "1042", "1043", "1051", "1054", "1057", "1065", "1082", "1089", "1091", "1096"});

    public static final List<String> sdkCodesB = CollectionsKt.listOf(new String[]{"9999", "231", "3", "3001"});

    public static final List<String> sdkCodesC = CollectionsKt.listOf(new String[]{"3", "6"});

    /**
     * Method names served under the /rest base path; every other name uses /v2.
     */
    public static final List<String> submitMethods = CollectionsKt.listOf("Submit3DSAuthorization");

    public static String baseUrl(String apiMethod) {
        Intrinsics.checkNotNullParameter(apiMethod, "apiMethod");
        // An exact, case-sensitive lookup: "Submit3DSAuthorization" gets the /rest base, while a
        // name such as "Init" gets /v2.
        return ApiEndpoints.submitMethods.contains(apiMethod) ? "https://securepay.tinkoff.ru/rest" : "https://securepay.tinkoff.ru/v2";
    }
}
