#!/usr/bin/env bash
# usage: aar-extract.sh <dir with *.aar> <destination dir>
# Extracts each <name>.aar into <destination>/<name>/ (again only when the .aar's checksum differs
# from the one in the stamp there: a version change can keep an older file time) and rewrites the bits of its res/ that aapt v1 does not understand:
#  - <id name="x"/>  (aapt2 shorthand)                        -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/> in a declare-styleable re-declares a framework
#    attribute's format ("Attribute android:x has already been defined") -> format dropped
#  - layouts that use @id/x before the line that declares it (aapt2 collects ids first;
#    aapt1: "No resource found that matches the given name")  -> @+id/x
set -euo pipefail
src="$1"; dst="$2"
[ -d "$src" ] || exit 0
extract() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi; }
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  d="$dst/$(basename "$aar" .aar)"
  sum=$(md5sum < "$aar" | cut -c1-32)
  if [ -e "$d/.extracted" ] && [ "$(cat "$d/.extracted")" = "$sum" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"; extract "$aar" "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$d/res" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
  fi
  echo "$sum" > "$d/.extracted"
done
# drop directories of AARs that are no longer dependencies
for d in "$dst"/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d"); [ -e "$src/$n.aar" ] || rm -rf "$d"
done
