#!/usr/bin/env bash
# Links the app's res/ plus the res/ of every extracted AAR under $AAR_DIRS (colon-separated list of
# directories made by aar-extract.sh) with aapt v1 against Android 10's framework-res.apk. Writes
#   $R_DIR/**/R.java      R for the manifest package, $EXTRA_APP_PACKAGES and each AAR package with resources
#   $OUT_DIR/resources.ap_  binary manifest + resources.arsc + compiled res (+ assets): Robolectric loads it
#   $OUT_DIR/AndroidManifest.xml
#   $OUT_DIR/r-classes    the R.java compiled (with $JAVAC), and copied into $CLASSES_OUT if given
# Skips the link when none of its inputs changed since the last successful one.
set -euo pipefail
: "${AAR_DIRS:?}" "${MANIFEST:?}" "${APP_RES:?}" "${OUT_DIR:?}" "${R_DIR:?}"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
res_args=(-S "$APP_RES")
pkgs=()
[ -n "${EXTRA_APP_PACKAGES:-}" ] && pkgs+=(${EXTRA_APP_PACKAGES//,/ })
IFS=: read -r -a roots <<< "$AAR_DIRS"
for root in "${roots[@]}"; do
  for aar in "$root"/*/; do
    aar="${aar%/}"
    [ -e "$aar/AndroidManifest.xml" ] || continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
    # a library needs an R class only if it declares resources (non-empty R.txt)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ -s "$aar/R.txt" ]; then pkgs+=("$pkg"); fi
  done
done
asset_args=()
[ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
# the inputs: every app res/asset file and the manifest (path, time, size), each AAR's extraction stamp, the packages
inputs=$( { find "$MANIFEST" "$APP_RES" ${asset_args[1]:+"${asset_args[1]}"} -printf '%p %T@ %s\n' 2>/dev/null
            for root in "${roots[@]}"; do ls -l --time-style=+%s "$root"/*/.extracted 2>/dev/null || true; done
            echo "${pkgs[*]}"; } | sort | md5sum)
copy_r() { if [ -n "${CLASSES_OUT:-}" ]; then mkdir -p "$CLASSES_OUT"; cp -a "$OUT_DIR/r-classes/." "$CLASSES_OUT/"; fi; }
if [ -s "$OUT_DIR/resources.ap_" ] && [ -d "$OUT_DIR/r-classes" ] && [ "$(cat "$OUT_DIR/.inputs" 2>/dev/null)" = "$inputs" ]; then
  copy_r; echo "aapt: resources unchanged, link skipped"; exit 0
fi
rm -rf "$R_DIR" "$OUT_DIR/.inputs" "$OUT_DIR/r-classes"; mkdir -p "$OUT_DIR" "$R_DIR"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$OUT_DIR/resources.ap_"
cp "$MANIFEST" "$OUT_DIR/AndroidManifest.xml"
find "$R_DIR" -name R.java > "$OUT_DIR/r-sources.txt"
"${JAVAC:-javac}" -nowarn -encoding UTF-8 --release 17 -d "$OUT_DIR/r-classes" @"$OUT_DIR/r-sources.txt"
copy_r
echo "$inputs" > "$OUT_DIR/.inputs"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs linked, R.java for $(( ${#pkgs[@]} + 1 )) packages, $OUT_DIR/resources.ap_ written"
