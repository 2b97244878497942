import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/**
 * Rewrites a pre-AndroidX jar's android.support references to their AndroidX names with
 * jetifier-processor's default map. Run by build/jetify.sh:
 *   java -cp 'target/jetify/tools/*' build/Jetify.java <in.jar> <out.jar>
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        boolean reversedMode = false, rewritingSupportLib = false, useFallbackIfTypeIsMissing = true,
                allowAmbiguousPackages = false, stripSignatures = false;
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
                stripSignatures, null);
        boolean copyUnmodifiedLibsAlso = true, skipLibsWithAndroidXReferences = false;
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))),
                copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences);
    }
}
