/*
 * Static helpers with no shared state: an integer status remap, a left rotation of a three-term
 * sum, layout inflation from a parent's context with Kotlin null checks, and small StringBuilder
 * helpers that append and then return either the text or the builder. Each method works only on
 * its arguments, so calls can come in any order.
 */
package app.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * Maps 1 to 2, 2 to 1 and 3 to 0, reversing the order of the three values.
     */
    public static int mapStatus(int value) {
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 0;
        }
        throw null;
    }

    /**
     * The sum wraps on int overflow before rotating, and rotateLeft uses only the low five bits of
     * param, so 35 rotates the same as 3.
     */
    public static int digestWith(int a, int b, int c, MD4Digest digest, int param) {
        return Integer.rotateLeft(a + b + c, param);
    }

    /**
     * Inflates with the inflater of parent's context. A null parent throws with parentParamName as
     * the reported name. With attachToParent true, the view is attached to inflateParent and
     * inflate returns that parent rather than the new view.
     */
    public static View inflateView(ViewGroup parent, String parentParamName, int layoutRes, ViewGroup inflateParent, boolean attachToParent, String resultParamName) {
        Intrinsics.checkNotNullParameter(parent, parentParamName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View result = inflater.inflate(layoutRes, inflateParent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(result, resultParamName);
        return result;
    }

    /** inflateView, as the friends list names it. */
    public static View inflate(ViewGroup parent, String parentParamName, int layoutRes, ViewGroup inflateParent, boolean attachToParent, String resultParamName) {
        return inflateView(parent, parentParamName, layoutRes, inflateParent, attachToParent, resultParamName);
    }

    /**
     * Returns the whole builder content, including anything appended before this call, not just
     * text plus ch.
     */
    public static String appendChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Appends the element count as decimal text and returns the builder's full content.
     */
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(char ch) {
        StringBuilder builder = new StringBuilder();
        builder.append(ch);
        return builder;
    }

    /**
     * Registers implementation under name on the provider as a side effect, then returns a new
     * builder that holds only prefix.
     */
    public static StringBuilder registerAndBuild(ConfigurableProvider provider, String name, String implementation, String prefix) {
        provider.addAlgorithm(name, implementation);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
