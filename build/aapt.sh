#!/bin/bash
# Makes R.java (app package plus the library and R-import packages) and the resource package
# that Robolectric reads, with Debian's aapt. Args: build dir, generated source dir, framework-res.apk.
# First unpacks each AAR that the build copied: its classes into the output folder, its res and assets for aapt.
set -e
out=$1; gen=$2; framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)
for f in "$out"/aar-files/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" "$out/classes"
  unzip -q -o "$f" classes.jar 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$out/classes"
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true
  done
done
apk=$out/resources.ap_
stamp=$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build" "$root/pom.xml" -newer "$apk" 2>/dev/null | head -1)
if [ -f "$apk" ] && [ -z "$stamp" ] && [ -f "$gen/tv/talmelix/harajuku/R.java" ]; then exit 0; fi
res=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && res+=(-A "$root/src/main/assets")
pkgs=$(grep -v '^#' "$root/build/r-packages.txt" | tr '\n' ':')
for d in "$out"/aar/*/; do
  [ -f "$out/aar-files/$(basename "$d").aar" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs$p:"
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$framework" --extra-packages "${pkgs%:}" -F "$apk"
cfg=$out/test-config/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<P
android_resource_apk=$apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=tv.talmelix.harajuku
P
