#!/bin/bash
# Usage: aar-aapt.sh <target-dir> <manifest> <app-res-dir> <app-assets-dir>
# Expects Maven to have copied every AAR of the dependency tree to <target>/aars/ (dependency:copy-dependencies).
# 1. unzips each AAR into <target>/aar/<name>/
# 2. unzips each AAR's classes.jar and libs/*.jar into <target>/classes (so they are on compile + test class path)
# 3. runs aapt over app res + every AAR res -> R.java (app + each AAR package) and <target>/resources.ap_
set -euo pipefail
T=$1; MANIFEST=$2; APPRES=$3; ASSETS=${4:-}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# Debian's aapt (Android 10) + framework-res.apk (API 29) + unzip; install them when missing and we are root
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "aar-aapt: run 'apt-get install aapt android-framework-res unzip' first" >&2; exit 1
  fi
fi
AARS=$T/aars; OUT=$T/aar; GEN=$T/generated-sources/aapt; CLASSES=$T/classes
mkdir -p "$OUT" "$GEN" "$CLASSES"
resargs=(-S "$APPRES"); pkgs=()
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$OUT/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$CLASSES" || [ $? -eq 11 ]; fi  # 11: jar has only META-INF
    done
    touch "$d/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assetargs=(); if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then assetargs=(-A "$ASSETS"); fi
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${resargs[@]}" "${assetargs[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$T/resources.ap_"
rm -f "$GEN/com/zenrilix/bjsygz/Manifest.java"  # the app keeps its own Manifest.java in src
echo "aar-aapt: ${#pkgs[@]} AARs, R for: $extra"
