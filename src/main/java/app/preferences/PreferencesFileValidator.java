package app.preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import supplier.FileSupplier;

// Returns the produced file after checking that its extension is preferences_pb.
public final class PreferencesFileValidator extends Lambda implements Function0 {

   public final Function0<java.io.File> fileSupplier;


   @Override
   public final Object invoke() {
      // The supplier runs on every invoke, so each call validates a freshly supplied file.
      java.io.File file = this.fileSupplier.invoke();
      Intrinsics.checkNotNullParameter(file, "<this>");
      String name = file.getName();
      Intrinsics.checkNotNullExpressionValue(name, "name");
      // The check is case-sensitive; any name whose extension (after the last dot) is not exactly preferences_pb
      // throws.
      if (!Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
         throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
      } else {
         return file;
      }
   }


   public PreferencesFileValidator(FileSupplier fileSupplier) {
      super(0);
      this.fileSupplier = fileSupplier;
   }
}
