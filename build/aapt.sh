#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, test ones into target/test-aars/classes) and runs
# Debian's aapt over the app's and the libraries' resources: R for every package, and the resource apk.
set -euo pipefail
target=$1 framework=$2
res=(-S src/main/res) packages=()
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/${aar##*/}" ] && continue
  unzip -qo "$aar" classes.jar -d "${aar%.aar}" 2>/dev/null || continue
  unzip -qo "${aar%.aar}/classes.jar" -d "$target/test-aars/classes"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r" -F "$target/resources.ap_"
