#!/bin/bash
# Build step (run by Maven in generate-sources): puts the classes of the AARs that
# maven-dependency-plugin copied to target/aars on the class path, and makes R and the
# resource APK with Debian's aapt from src/main/res and the AARs' res.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-x"
res=() pkgs=butterknife
for aar in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  x="$T/aar-x/$(basename "$aar" .aar)"
  rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$out"
  [ "$scope" = test ] && continue
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res+=(-S "$x/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$FRAMEWORK" --extra-packages "$pkgs" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=garnofen.com.ged
P
