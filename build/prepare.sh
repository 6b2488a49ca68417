#!/usr/bin/env bash
# Run by Maven in generate-sources: copies the sources that build (src/main/java less
# unbuilt-sources.txt) to target/src-main, unpacks the aars' classes onto the class path and
# packages the resources with Debian's aapt into the apk that Robolectric loads, with R for
# the app's packages and for each aar that reads its own R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src-main && mkdir -p $T/src-main && cp -a src/main/java/. $T/src-main/
{ grep -v '^\s*\(#\|$\)' unbuilt-sources.txt || true; } | while read -r f; do rm -f "$T/src-main/$f"; done
# stand-ins for libraries that main code imports and no registry serves (stubs/README.md)
cp -a stubs/android/. $T/src-main/

# stand-in for the attestation library's native library (stubs/native; tests load target/native/libapproov.so)
if command -v gcc >/dev/null; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  mkdir -p $T/native && gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" stubs/native/approov.c -o $T/native/libapproov.so
fi

# the own classes are compiled anew each time: none that has left the build may linger
rm -rf $T/classes/com/draledor $T/classes/com/rd $T/classes/com/ralrarex $T/classes/com/mydriver $T/classes/unnamed
mkdir -p $T/classes $T/test-classes $T/aars
res_dirs=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$T/aars/$name
    if [ $scope = test ] && [ -e "$T/aar-files/main/$name.aar" ]; then continue; fi
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
      done
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_dirs+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

own="com.draledor.one.base:com.draledor.one.feature.mydriver:com.draledor.one.feature.debugviews:com.draledor.paymentsdk:unnamed"
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_dirs[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/app-resources.apk \
  --extra-packages "$own:$(IFS=:; echo "${packages[*]}")"
# R's type classes open for the code's other names of them (class Drawable2 extends R.drawable, ...)
find $T/generated-sources/r -name R.java -exec sed -i 's/^    public static final class /    public static class /' {} +

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app-resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mydriver.customer
PROPS
