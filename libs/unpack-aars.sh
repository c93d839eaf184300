#!/usr/bin/env bash
# Unpacks every copied AAR: classes.jar and libs/*.jar into target/classes, res/ into target/aar/<name>/res,
# and lists in target/aar-packages.txt the packages whose R the library's classes use (non-empty R.txt).
# The res copies get the fix-ups that Debian's aapt (v1) needs.
set -euo pipefail
target="$1"
here="$(cd "$(dirname "$0")" && pwd)"
cd "$target"
rm -rf aar aar-packages.txt
mkdir -p classes aar
tmp=$(mktemp -d)
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  d="aar/$name"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  rm -rf "$d"/classes.jar "$d"/libs "$d"/jni "$d"/proguard.txt "$d"/lint.jar
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> aar-packages.txt
  fi
  if [ -d "$d/res" ]; then
    # aapt v1: <id name="x"/> is not understood, and android: attrs must not be redefined with a format.
    find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g'
    # ids that the library's own XML uses with @id/ but never declares
    used=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d/res" 2>/dev/null | sed 's/"@id\/\(.*\)"/\1/' | sort -u || true)
    known=$(grep -rhoE 'type="id" name="[A-Za-z0-9_]+"' "$d/res" 2>/dev/null | sed 's/.*name="\(.*\)"/\1/' | sort -u || true)
    ids=$(comm -23 <(echo "$used") <(echo "$known") | grep . || true)
    if [ -n "$ids" ]; then
      mkdir -p "$d/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
        for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done
        echo '</resources>'; } > "$d/res/values/zz_declared_ids.xml"
    fi
  else
    rmdir "$d" 2>/dev/null || true
  fi
done
sort -u -o aar-packages.txt aar-packages.txt
# SmartRefreshLayout's published classes still name the old support library: rewrite them onto AndroidX.
python3 "$here/jetify.py" classes com/scwang
rm -rf "$tmp"
