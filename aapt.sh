#!/usr/bin/env bash
# Build step run by maven-antrun-plugin: unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes into target/classes, and compiles the app's and their resources
# with aapt into target/resources.ap_, writing the libraries' R classes for javac and kotlinc.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -eu
project=$(cd "$(dirname "$0")" && pwd)
cd "$1"
mkdir -p classes generated-sources/aapt
res=()
packages=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/>, which some AARs write.
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -I "$2" \
  -S "$project/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -J generated-sources/aapt -F resources.ap_
# The first commit's R.java is the app's R; its ids are pinned by res/values/public.xml.
rm -f generated-sources/aapt/com/raldevik/winmatka/R.java
