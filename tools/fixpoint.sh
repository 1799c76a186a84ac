#!/usr/bin/env bash
# Fills the fixpoint section of build-excludes.txt with every source file that does not compile yet:
# compiles (mvn compile), adds each file of src/main/java that kotlinc or javac reports an error in,
# and repeats until the build compiles. The permanent entries above the section are left alone.
# usage: tools/fixpoint.sh          add to the section until the build compiles
#        tools/fixpoint.sh --reset  empty the section first, then recompute it (after a merge)
# Extra Maven flags can be given in MVN_FLAGS (default: -o, offline; the first run falls back online).
set -euo pipefail
cd "$(dirname "$0")/.."
list=build-excludes.txt
begin='# --- fixpoint: files that do not compile yet (written by tools/fixpoint.sh; do not edit by hand) ---'
end='# --- end fixpoint ---'
grep -qxF "$begin" "$list" || printf '\n%s\n%s\n' "$begin" "$end" >> "$list"
log=target/fixpoint.log
mkdir -p target

# the entries of the section
entries() { awk -v b="$begin" -v e="$end" '$0 == e { inside = 0 } inside && $0 != "" { print } $0 == b { inside = 1 }' "$list"; }
# rewrites the section with its current entries plus the paths read on stdin (sorted, unique)
write_section() {
  { entries; cat; } | grep -v '^$' | LC_ALL=C sort -u > "$list.add"
  awk -v b="$begin" -v e="$end" -v add="$list.add" '
    $0 == b { print; while ((getline l < add) > 0) print l; skip = 1; next }
    $0 == e { skip = 0 }
    !skip { print }' "$list" > "$list.tmp" && mv "$list.tmp" "$list" && rm -f "$list.add"
}
if [ "${1:-}" = "--reset" ]; then
  awk -v b="$begin" -v e="$end" '$0 == b { print; skip = 1; next } $0 == e { skip = 0 } !skip { print }' "$list" > "$list.tmp" && mv "$list.tmp" "$list"
fi

flags=${MVN_FLAGS--o}
round=0
while :; do
  round=$((round + 1))
  start=$SECONDS
  if mvn -B -q $flags compile > "$log" 2>&1; then
    echo "round $round: build compiles ($((SECONDS - start)) s); $(entries | wc -l) files in the fixpoint section"
    exit 0
  fi
  if [ -n "$flags" ] && grep -q "offline mode" "$log"; then flags=; continue; fi
  # kotlinc: "[ERROR] file:///…/target/filtered-src/a/B.kt:1:2 …", javac: "[ERROR] /…/target/filtered-src/a/B.java:[1,2] …"
  bad=$(grep -E '^\[ERROR\]' "$log" | grep -oE 'target/filtered-src/[^ :]+\.(kt|java)' | sed 's#^target/filtered-src/##' | sort -u || true)
  if [ -z "$bad" ]; then
    echo "round $round: the build fails, but not in a file of src/main/java (stubs/, generated R, pom?):" >&2
    grep -E 'ERROR|error:|^e: ' "$log" | head -n 40 >&2
    exit 1
  fi
  echo "round $round: $(echo "$bad" | wc -l) files with errors excluded ($((SECONDS - start)) s)"
  echo "$bad" | write_section
done
