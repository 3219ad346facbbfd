#!/usr/bin/env bash
# The resource step of the build (called by pom.xml): unpacks the AARs, puts each unpacked AAR's classes.jar on the class path,
# rewrites the two aapt2-only forms in a copy of each AAR's res/, then runs Debian's aapt over the app's and
# the AARs' resources, giving every R class (target/generated-sources/r) and the resource APK that
# Robolectric loads (target/app.ap_, named in target/classes/com/android/tools/test_config.properties).
set -euo pipefail
target=$1 framework=$2 base=$(cd "$(dirname "$0")/.." && pwd)
for aar in "$target"/aars/*/*.aar "$target"/test-aars/*/*.aar; do
  [ -f "$(dirname "$aar")/AndroidManifest.xml" ] || unzip -qo "$aar" -d "$(dirname "$aar")"
done
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aapt-res"
for jar in "$target"/aars/*/classes.jar; do unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
  # Kotlin finds an AAR's top-level functions (lifecycleScope, getActionButton ...) through its .kotlin_module
  unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; done
for jar in "$target"/test-aars/*/classes.jar; do unzip -qo "$jar" -d "$target/test-classes" -x 'META-INF/*'; done
args=() packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] || continue
  rm -rf "$target/aapt-res/$name" && cp -r "$aar/res" "$target/aapt-res/$name"
  find "$target/aapt-res/$name" -name '*.xml' -exec sed -i -E \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  args+=(-S "$target/aapt-res/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.secure.wifianalyzer
PROPS
