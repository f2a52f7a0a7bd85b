#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes, res, manifest), then runs aapt once to generate R for the app,
# com.ly.tool and every AAR package, and writes Robolectric's test_config.properties.
# Usage: build/android-resources.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1
framework=$2
base=$(pwd)
mkdir -p "$out/aar" "$out/aar-classes" "$out/generated-sources/r" "$out/robolectric-config/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=com.ly.tool
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/aar-classes"
    # aapt 1 does not accept the short <id name="x"/> form.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=$packages:$pkg
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J "$out/generated-sources/r" \
  --extra-packages "$packages" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log" >&2; exit 1; }

cat > "$out/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.taldavio.gaojing
EOF
