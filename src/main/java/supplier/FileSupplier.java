package supplier;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the file a preferences store lives in.
 */
public interface FileSupplier extends Function0<File> {
}
