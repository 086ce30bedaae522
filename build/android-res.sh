#!/usr/bin/env bash
# generate-sources step (exec-maven-plugin), run from the project dir after
# maven-dependency-plugin:copy-dependencies put every AAR into target/aar/*.aar:
#  - unzip each AAR; classes.jar and libs/*.jar -> target/classes (on every class path Maven builds)
#  - aapt (v1, Debian) -> R.java for the app package and every AAR package, plus target/resources.ap_
#  - target/test-classes/com/android/tools/test_config.properties for Robolectric
#    (Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk, android_custom_package;
#     assets travel inside the resource apk via aapt -A)
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.torbelor.donpepe
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  # Debian's aapt (v1, 1:10.0.0) and framework-res.apk (API 29); amd64 and arm64 alike
  if [ "$(id -u)" = 0 ]; then
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res >/dev/null \
      || { apt-get update -q >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res >/dev/null; }
  else
    echo "need: apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi
mkdir -p $T/classes $T/test-classes/com/android/tools $T/r-all
res=() pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
rm -f $T/classes/META-INF/MANIFEST.MF
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/r-all --extra-packages "$extra" \
  -F $T/resources.ap_
# the app's R is compiled with the sources; the libraries' R classes only when they change
APP_R=${APP_PKG//.//}
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r/$APP_R && mv -f $T/r-all/$APP_R/R.java $T/generated-sources/r/$APP_R/
sum=$(find $T/r-all -name R.java | sort | xargs cat | md5sum)
if [ "$sum" != "$(cat $T/r-classes.md5 2>/dev/null)" ]; then
  rm -rf $T/r-classes
  javac -nowarn -encoding UTF-8 -d $T/r-classes $(find $T/r-all -name R.java) && echo "$sum" > $T/r-classes.md5
fi
cp -r $T/r-classes/. $T/classes/
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
