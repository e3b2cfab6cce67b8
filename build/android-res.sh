#!/usr/bin/env bash
# Prepares an Android module for javac and Robolectric:
#  - unpacks every AAR that Maven copied (target/aar-files) and puts its classes.jar into
#    target/classes, since
#    Maven leaves AARs off the class path;
#  - runs Debian's aapt over src/main/res and the AARs' resources, making R for the app's
#    package and for each AAR's package (target/generated-sources/r) and the resource package;
#  - writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
module=$(cd "${1:-.}" && pwd)
target="$module/target"
aars="$target/aars"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for file in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$file" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"; }
done

packages=()
res_dirs=()
for aar in "$aars"/*/; do
  [ -f "$aar/classes.jar" ] && unzip -q -o "$aar/classes.jar" -d "$target/classes"
  [ -d "$aar/res" ] && res_dirs+=(-S "$aar/res")
  [ -f "$aar/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done

manifest="$module/src/main/AndroidManifest.xml"
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
extra=$(printf '%s\n' "${packages[@]}" "${EXTRA_R_PACKAGES:-}" | grep -v "^$app_package\$" | grep . | sort -u | paste -sd: -)
apk="$target/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$module/src/main/res" "${res_dirs[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework" -J "$target/generated-sources/r" -F "$apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_resources=$module/src/main/res
android_merged_assets=$module/src/main/assets
android_resource_apk=$apk
android_custom_package=$app_package
PROPS
