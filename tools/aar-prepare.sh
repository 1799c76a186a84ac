#!/usr/bin/env bash
# Run by the pom (generate-sources). For main and test AARs copied by maven-dependency-plugin to
# $AAR_FILES/{main,test}: jetifies the main ones built on the old support library (tools/Jetify.java),
# extracts them to $AAR_DIR/{main,test} (tools/aar-extract.sh), unzips their classes.jar + libs/*.jar
# into $CLASSES_DIR/{main,test} (again only when an AAR changed), and copies those classes into fresh
# output dirs $OUT_MAIN / $OUT_TEST, so that no class of a file that left the build stays behind
# (and drops $STATUS_DIR, maven-compiler-plugin's list of the classes it wrote there before).
set -euo pipefail
: "${JAVA:?}" "${JETIFIER_CP:?}" "${TOOLS:?}" "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${OUT_MAIN:?}" "${OUT_TEST:?}"
mkdir -p "$AAR_DIR" "$CLASSES_DIR"
stamp="$AAR_DIR/.jetified"
if [ ! -e "$stamp" ] || [ -n "$(find "$AAR_FILES/main" -name '*.aar' -newer "$stamp" | head -n1)" ]; then
  "$JAVA" -cp "$JETIFIER_CP" "$TOOLS/Jetify.java" "$AAR_FILES/main"
  touch "$stamp"
fi
unzip_jar() {
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && "${JAVA%/java}/jar" xf "$1")
  fi
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}
for kind in main test; do
  bash "$TOOLS/aar-extract.sh" "$AAR_FILES/$kind" "$AAR_DIR/$kind"
  sig=$(ls -l --time-style=+%s "$AAR_DIR/$kind"/*/.extracted 2>/dev/null | md5sum)
  cdir="$CLASSES_DIR/$kind"
  if [ ! -e "$cdir.sig" ] || [ "$(cat "$cdir.sig")" != "$sig" ]; then
    rm -rf "$cdir"; mkdir -p "$cdir"
    for jar in "$AAR_DIR/$kind"/*/classes.jar "$AAR_DIR/$kind"/*/libs/*.jar; do
      [ -e "$jar" ] && unzip_jar "$jar" "$cdir"
    done
    echo "$sig" > "$cdir.sig"
  fi
done
rm -rf "$OUT_MAIN" "$OUT_TEST" ${STATUS_DIR:+"$STATUS_DIR"}; mkdir -p "$OUT_MAIN" "$OUT_TEST"
cp -a "$CLASSES_DIR/main/." "$OUT_MAIN/"
cp -a "$CLASSES_DIR/test/." "$OUT_TEST/"
