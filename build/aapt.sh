#!/usr/bin/env bash
# Unpacks every AAR that Maven copied (Maven puts no AAR on a class path): its classes.jar goes into
# target/classes, its res/ to aapt. Debian's aapt links them with the app's resources against
# framework-res.apk, writes R for tv.smarters.plus and for each library package, and
# test_config.properties tells Robolectric where the linked resources are.
set -euo pipefail
aars=$1 out=$2 framework=$3
res=(-S src/main/res) pkgs=()
mkdir -p "$out/classes" "$out/generated-sources/r"
for f in "$aars"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$out/classes" 2>/dev/null || [ $? -eq 11 ]; }
    done
    # this aapt knows ids only as <item type="id">
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  "${assets[@]}" -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=tv.smarters.plus
PROPS
